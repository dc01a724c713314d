package com.twitter.gizzard.thrift;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

// Reads and writes a plain Thrift struct whose fields are numbered 1, 2, 3 in the order they are
// listed. Its subclasses only give their field types and hand their values over as an array.
abstract class Struct implements TSerializable {
    // The wire type of a value: a base type, a struct made by a factory, or a list of a type.
    static final class Type {
        final byte ttype;
        final Supplier<? extends TSerializable> struct;
        final Type element;

        Type(byte ttype, Supplier<? extends TSerializable> struct, Type element) {
            this.ttype = ttype;
            this.struct = struct;
            this.element = element;
        }
    }

    static final Type I32 = new Type(TType.I32, null, null);
    static final Type I64 = new Type(TType.I64, null, null);
    static final Type STRING = new Type(TType.STRING, null, null);

    static Type struct(Supplier<? extends TSerializable> struct) {
        return new Type(TType.STRUCT, struct, null);
    }

    static Type list(Type element) {
        return new Type(TType.LIST, null, element);
    }

    private final Type[] types;

    Struct(Type... types) {
        this.types = types;
    }

    // The values by field number, from 1, as array slots 0, 1, 2; null is unset.
    abstract Object[] values();

    abstract void values(Object[] values);

    // The number of the field with this wire id; 0 is the default branch, whose field is skipped.
    int number(short id) {
        return id;
    }

    short id(int number) {
        return (short) number;
    }

    public void read(TProtocol in) throws TException {
        Object[] values = values();
        in.readStructBegin();
        for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
            int number = number(field.id);
            if (number > 0 && number <= types.length && types[number - 1].ttype == field.type) {
                values[number - 1] = read(in, types[number - 1]);
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        values(values);
    }

    public void write(TProtocol out) throws TException {
        Object[] values = values();
        out.writeStructBegin(new TStruct(getClass().getSimpleName()));
        for (int number = 1; number <= types.length; number++) {
            if (values[number - 1] == null) continue;
            // Field names are not on the wire of the binary, compact and JSON protocols.
            out.writeFieldBegin(new TField("", types[number - 1].ttype, id(number)));
            write(out, types[number - 1], values[number - 1]);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    private static Object read(TProtocol in, Type type) throws TException {
        switch (type.ttype) {
            case TType.I32: return in.readI32();
            case TType.I64: return in.readI64();
            case TType.STRING: return in.readString();
            case TType.LIST:
                TList header = in.readListBegin();
                List<Object> list = new ArrayList<>(header.size);
                for (int i = 0; i < header.size; i++) list.add(read(in, type.element));
                in.readListEnd();
                return list;
            default:
                TSerializable struct = type.struct.get();
                struct.read(in);
                return struct;
        }
    }

    private static void write(TProtocol out, Type type, Object value) throws TException {
        switch (type.ttype) {
            case TType.I32: out.writeI32((Integer) value); break;
            case TType.I64: out.writeI64((Long) value); break;
            case TType.STRING: out.writeString((String) value); break;
            case TType.LIST:
                List<?> list = (List<?>) value;
                out.writeListBegin(new TList(type.element.ttype, list.size()));
                for (Object element : list) write(out, type.element, element);
                out.writeListEnd();
                break;
            default: ((TSerializable) value).write(out);
        }
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values(), ((Struct) other).values());
    }

    public int hashCode() {
        return Arrays.hashCode(values());
    }

    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values());
    }
}
