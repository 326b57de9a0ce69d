/* Page patches: none are needed by the emulated models. */
