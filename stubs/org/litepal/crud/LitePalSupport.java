// Stand-in for LitePal's base class of stored models (DataModel, YouxiModel); the app calls none
// of its storage methods.
package org.litepal.crud;

/**
 * Empty here, unlike LitePal's class, which carries save, delete and the other storage methods.
 */
public class LitePalSupport {
}
