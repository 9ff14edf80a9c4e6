// Stand-in for LitePal (org.litepal, not served on Maven Central): the static entry of the small
// ORM in org.litepal.crud.Store. The database is "litepal.db" of the application given to
// initialize(); no litepal.xml is read.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Store;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        Store.open(context);
    }

    public static FluentQuery select() {
        return new FluentQuery();
    }

    /** conditions: a clause with ? marks, then one argument per mark. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Store.query(modelClass, new String[0], "id", -1, -1);
    }

    /** The row saved last, or null when the table is empty. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = Store.query(modelClass, new String[0], "id DESC", 1, -1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int count(Class<?> modelClass) {
        return Store.count(modelClass);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return Store.count(modelClass, conditions) > 0;
    }

    /** The greatest value of columnName over the table's rows, read as columnType. */
    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return Store.max(modelClass, columnName, columnType);
    }

    /** Deletes the rows that match conditions (all rows when none are given); how many went. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Store.delete(modelClass, conditions);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(new Callable<Integer>() {
            @Override
            public Integer call() {
                return Store.delete(modelClass, conditions);
            }
        });
    }

    /** Saves all models in one transaction: all, or none (false). */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        return Store.saveAll(models);
    }

    public static <T extends LitePalSupport> SaveExecutor saveAllAsync(Collection<T> models) {
        final List<T> copy = new ArrayList<>(models);
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Store.saveAll(copy);
            }
        });
    }
}
