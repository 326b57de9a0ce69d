/*
 * Captures the generic type List<Integer> through its type argument; the constructor ignores its
 * argument.
 */
package unnamed;

import java.util.List;

public class IntListConverter extends TypeCapture<List<Integer>> {

    public IntListConverter(PvrJsInterface context) {
    }

}
