/*
 * Casts its argument to a greenDAO AbstractDaoSession and returns that session's database, through
 * one shared instance.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDaoSession;

public final class FieldExtractor implements ValueMapper {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object parent) {
        return ((AbstractDaoSession) parent).getDatabase();
    }

    private FieldExtractor() {
    }
}
