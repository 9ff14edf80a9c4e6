// Stand-in for LitePal's FluentQuery (org.litepal, not served on Maven Central): a query built in
// steps (conditions, order, limit, offset) and run by find().
package org.litepal;

import org.litepal.crud.Store;

import java.util.List;

public class FluentQuery {

    private String[] conditions = new String[0];
    private String order;
    private int limit = -1;
    private int offset = -1;

    FluentQuery() {
    }

    /** conditions: a clause with ? marks, then one argument per mark. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Store.query(modelClass, conditions, order, limit, offset);
    }
}
