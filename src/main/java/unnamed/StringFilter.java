package unnamed;

import java.util.regex.Pattern;

/** Accepts a string that the pattern finds, ignoring case; an empty or null pattern accepts none. */
public class StringFilter implements Predicate<String> {
    public final Pattern pattern;

    public StringFilter(String regex) {
        this.pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    @Override
    public boolean test(String value) {
        return pattern != null && pattern.matcher(value).find();
    }
}
