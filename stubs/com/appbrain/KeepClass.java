// Stands in for AppBrain's KeepClass marker (keeps a class from being shrunk).
package com.appbrain;

public interface KeepClass {}
