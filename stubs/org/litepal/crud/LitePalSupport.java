// Stand-in for LitePal's LitePalSupport (org.litepal, not served): the base of the entities, whose
// save() stores the instance's plain fields in SQLite (see Table).
package org.litepal.crud;

public class LitePalSupport {

    /**
     * Inserts a new row (and sets the id field) when id is 0, otherwise updates the row.
     */
    public boolean save() {
        Table.save(this);
        return true;
    }
}
