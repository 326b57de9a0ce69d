package unnamed;

import java.util.List;

import okhttp3.FormBody;

/** An url-encoded form body from parallel lists of names and values. */
public class FormDataCollector extends RequestPayload {
    public FormDataCollector(List<String> keys, List<String> values) {
        super(build(keys, values));
    }

    public static FormBody build(List<String> keys, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < keys.size(); i++) {
            builder.add(keys.get(i), values.get(i));
        }
        return builder.build();
    }
}
