/*
 * Carries a shard as four slots: three STRING fields and then busy as I32, declared to the
 * superclass in that order. values() returns them in the same order and values(Object[]) casts
 * them back by position, so a field that is moved must be moved in the type list and in both
 * values methods.
 */
package com.twitter.gizzard.thrift;

// A shard: where it lives, the table it holds and the class that serves it.
public class ShardInfo extends Struct {
    public String hostname;
    public String table_name;
    public String class_name;
    public int busy;

    public ShardInfo() {
        super(STRING, STRING, STRING, I32);
    }

    public ShardInfo(String hostname, String table_name, String class_name, int busy) {
        this();
        this.hostname = hostname;
        this.table_name = table_name;
        this.class_name = class_name;
        this.busy = busy;
    }

    Object[] values() {
        return new Object[] {hostname, table_name, class_name, busy};
    }

    void values(Object[] values) {
        hostname = (String) values[0];
        table_name = (String) values[1];
        class_name = (String) values[2];
        busy = (Integer) values[3];
    }
}
