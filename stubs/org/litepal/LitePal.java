// Stand-in for LitePal's LitePal entry point (org.litepal, not served): opens the SQLite database
// and reads and deletes entity rows (see org.litepal.crud.Table for the mapping).
package org.litepal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.litepal.crud.Table;

public final class LitePal {

    public static void initialize(Context context) {
        Table.open(context);
    }

    public static <T> List<T> findAll(Class<T> type) {
        return Table.find(type, null, null, null);
    }

    /**
     * orderBy is the ORDER BY clause, such as "id desc".
     */
    public static Query order(String orderBy) {
        return new Query(null, null, orderBy);
    }

    /**
     * The first string is the WHERE clause, such as "folderName=?"; the others are its "?" values.
     */
    public static Query where(String... conditions) {
        return new Query(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), null);
    }

    public static int delete(Class<?> type, long id) {
        return Table.delete(type, id);
    }

    public static final class Query {
        private final String where;
        private final String[] args;
        private final String orderBy;

        private Query(String where, String[] args, String orderBy) {
            this.where = where;
            this.args = args;
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> type) {
            return Table.find(type, where, args, orderBy);
        }
    }
}
