/*
 * Static helpers for saved questions over a LiteOrm the caller supplies, keyed by question id.
 */
package com.draremex.android.draremex.util;

import com.draremex.android.draremex.domain.CollectionInfo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.WhereBuilder;

/**
 * 收藏的试题（本地库，id 为试题 id）
 */
public class CollectionDao {

    public static CollectionInfo findCollectionById(LiteOrm orm, String examId) {
        return orm.queryById(examId, CollectionInfo.class);
    }

    public static void saveCollection(LiteOrm orm, CollectionInfo info) {
        orm.save(info);
    }

    public static void deleteCollection(LiteOrm orm, CollectionInfo info) {
        // Deletes by id through a where clause rather than by object, so every row with that id
        // goes, whatever its other fields hold.
        orm.delete(new WhereBuilder(CollectionInfo.class).where("id=?", info.getId()));
    }
}
