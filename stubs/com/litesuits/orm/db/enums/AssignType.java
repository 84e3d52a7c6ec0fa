// Replacement for litesuits-orm: how a primary key gets its value.
package com.litesuits.orm.db.enums;

/**
 * Only BY_MYSELF here; litesuits-orm also has AUTO_INCREMENT.
 */
public enum AssignType {
    /** the caller sets the key before saving */
    BY_MYSELF
}
