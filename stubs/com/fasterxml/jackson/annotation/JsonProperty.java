// Stands in for jackson-annotations' JsonProperty (not on the class path): the element ProfileConfig uses.
package com.fasterxml.jackson.annotation;

public @interface JsonProperty {
    String value();
}
