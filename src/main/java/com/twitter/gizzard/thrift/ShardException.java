package com.twitter.gizzard.thrift;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;

// What any ShardManager call may throw; its message is its description.
public class ShardException extends TException implements TSerializable {
    public String description;

    public ShardException() {}

    public ShardException(String description) {
        this.description = description;
    }

    public String getMessage() {
        return description;
    }

    public void read(TProtocol in) throws TException {
        fields().read(in);
    }

    public void write(TProtocol out) throws TException {
        fields().write(out);
    }

    // An exception can't extend Struct, so its one field goes on the wire through this view.
    private Struct fields() {
        return new Struct(Struct.STRING) {
            Object[] values() {
                return new Object[] {description};
            }

            void values(Object[] values) {
                description = (String) values[0];
            }
        };
    }
}
