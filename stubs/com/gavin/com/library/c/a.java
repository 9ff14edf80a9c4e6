// Stand-in for StickyDecoration (com.gavin.com.library, not served on Maven Central) under the
// shrunk name c.a that the tree's c_2 extends: names the group of an adapter position (null: the
// position belongs to no group and gets no header).
package com.gavin.com.library.c;

public interface a {
    String a(int position);
}
