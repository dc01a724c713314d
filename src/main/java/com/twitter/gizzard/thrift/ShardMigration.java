package com.twitter.gizzard.thrift;

// A move of a shard's data from a source shard to a destination shard.
public class ShardMigration extends Struct {
    public int source_shard_id;
    public int destination_shard_id;

    public ShardMigration() {
        super(I32, I32);
    }

    public ShardMigration(int source_shard_id, int destination_shard_id) {
        this();
        this.source_shard_id = source_shard_id;
        this.destination_shard_id = destination_shard_id;
    }

    Object[] values() {
        return new Object[] {source_shard_id, destination_shard_id};
    }

    void values(Object[] values) {
        source_shard_id = (Integer) values[0];
        destination_shard_id = (Integer) values[1];
    }
}
