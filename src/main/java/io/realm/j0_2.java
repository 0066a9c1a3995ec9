/*
 * Turns RealmAny query arguments into native pointers for TableQuery.r. Each argument's b() value
 * is collected in order. An IllegalStateException from any argument becomes an
 * IllegalArgumentException saying unmanaged objects are not valid arguments.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public class j0_2 implements io.realm.internal.l_2 {
    @Override
    public void a(TableQuery tableQuery,
                  OsKeyPathMapping mapping,
                  String className,
                  RealmAny... realmAnys) {

        // One slot per argument, in order; with zero arguments an empty array is passed on.
        long[] ptrs = new long[realmAnys.length];
        try {
            for (int i = 0; i < realmAnys.length; i++) {
                ptrs[i] = realmAnys[i].b();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        tableQuery.r(mapping, className, ptrs);
    }
}
