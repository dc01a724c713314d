package com.twitter.gizzard.thrift;

// A child of a shard, with its weight among its siblings.
public class ShardChild extends Struct {
    public int shard_id;
    public int weight;

    public ShardChild() {
        super(I32, I32);
    }

    public ShardChild(int shard_id, int weight) {
        this();
        this.shard_id = shard_id;
        this.weight = weight;
    }

    Object[] values() {
        return new Object[] {shard_id, weight};
    }

    void values(Object[] values) {
        shard_id = (Integer) values[0];
        weight = (Integer) values[1];
    }
}
