// Stands in for jackson-databind's JsonDeserialize (not on the class path): the element ProfileConfig uses.
package com.fasterxml.jackson.databind.annotation;

public @interface JsonDeserialize {
    Class<?> contentAs();
}
