package unnamed;

// Stands in for protobuf-lite (called by FieldTypeSwitchMap; no job reaches them): plainest form, members its callers use.
public enum FieldType {
    FIELD
}
