package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

public abstract class TypeRegistry {

  public final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> handlers;
  public final Database owner;

  public TypeRegistry(Database database, int maxSize) {
    this.owner = database;
    this.handlers = new HashMap<>();
  }

  public void register(Class<? extends AbstractDao<?, ?>> daoClass) {
    handlers.put(daoClass, new DaoConfig(owner, daoClass));
  }
}
