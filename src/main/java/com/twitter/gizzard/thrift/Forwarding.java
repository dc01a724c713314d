/*
 * Carries a forwarding as a three-slot struct: table_id as I32, base_id as I64, shard_id as I32.
 * values() boxes the fields in that order for writing and values(Object[]) unboxes them back by
 * position, so the three orders must stay equal.
 */
package com.twitter.gizzard.thrift;

// Sends the ids of a table from base_id on to a shard.
public class Forwarding extends Struct {
    public int table_id;
    public long base_id;
    public int shard_id;

    public Forwarding() {
        super(I32, I64, I32);
    }

    public Forwarding(int table_id, long base_id, int shard_id) {
        this();
        this.table_id = table_id;
        this.base_id = base_id;
        this.shard_id = shard_id;
    }

    Object[] values() {
        return new Object[] {table_id, base_id, shard_id};
    }

    void values(Object[] values) {
        table_id = (Integer) values[0];
        base_id = (Long) values[1];
        shard_id = (Integer) values[2];
    }
}
