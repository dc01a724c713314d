/*
 * Maps each ShardManager call onto libthrift by reflection rather than with code written for each
 * call. The static block walks Iface's methods and builds one Function per name, and each Function
 * finds the nested <name>_args and <name>_result classes. FUNCTIONS is shared by the Client, which
 * fills an args struct by position, sends it and unpacks the result, and by the Processor, which
 * reads an args struct, calls the handler and writes the result. Every args and result struct is a
 * Call: its _Fields enum gives the wire ids through Field, and its values live in one array
 * indexed by case number.
 */
package com.twitter.gizzard.thrift;

import static com.twitter.gizzard.thrift.ShardManagerFieldMaps.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseProcessor;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

// The ShardManager service: its calls, a client that makes them, a processor that serves them from
// a handler, and each call's argument and result struct.
public class ShardManager {
    /**
     * Method names are the wire names and the FUNCTIONS keys, and parameter order is the args
     * field order, so renaming or reordering a parameter changes what is sent. Every method needs
     * public <name>_args and <name>_result classes below, and an overload is not possible because
     * a second method of the same name would replace the first map entry.
     */
    public interface Iface {
        int create_shard(ShardInfo shard) throws ShardException, TException;

        int find_shard(ShardInfo shard) throws ShardException, TException;

        ShardInfo get_shard(int shard_id) throws ShardException, TException;

        void update_shard(ShardInfo shard) throws ShardException, TException;

        void delete_shard(int shard_id) throws ShardException, TException;

        void add_child_shard(int parent_shard_id, int child_shard_id, int weight) throws ShardException, TException;

        void remove_child_shard(int parent_shard_id, int child_shard_id) throws ShardException, TException;

        void replace_child_shard(int old_child_shard_id, int new_child_shard_id) throws ShardException, TException;

        List<ShardChild> list_shard_children(int shard_id) throws ShardException, TException;

        void mark_shard_busy(int shard_id, int busy) throws ShardException, TException;

        void copy_shard(int source_shard_id, int destination_shard_id) throws ShardException, TException;

        ShardMigration setup_migration(ShardInfo source_shard_info, ShardInfo destination_shard_info) throws ShardException, TException;

        void migrate_shard(ShardMigration migration) throws ShardException, TException;

        void finish_migration(ShardMigration migration) throws ShardException, TException;

        void set_forwarding(Forwarding forwarding) throws ShardException, TException;

        void replace_forwarding(int old_shard_id, int new_shard_id) throws ShardException, TException;

        ShardInfo get_forwarding(int table_id, long base_id) throws ShardException, TException;

        Forwarding get_forwarding_for_shard(int shard_id) throws ShardException, TException;

        List<Forwarding> get_forwardings() throws ShardException, TException;

        void reload_forwardings() throws ShardException, TException;

        ShardInfo find_current_forwarding(int table_id, long id) throws ShardException, TException;

        List<Integer> shard_ids_for_hostname(String hostname, String class_name) throws ShardException, TException;

        List<ShardInfo> shards_for_hostname(String hostname, String class_name) throws ShardException, TException;

        List<ShardInfo> get_busy_shards() throws ShardException, TException;

        ShardInfo get_parent_shard(int shard_id) throws ShardException, TException;

        ShardInfo get_root_shard(int shard_id) throws ShardException, TException;

        List<ShardInfo> get_child_shards_of_class(int parent_shard_id, String class_name) throws ShardException, TException;

        void rebuild_schema() throws ShardException, TException;
    }

    /**
     * Each method hands its parameters to call, in declaration order, under its own name. The
     * throws clauses drop ShardException, but it still reaches the caller because it extends
     * TException.
     */
    public static class Client extends TServiceClient implements Iface {
        public Client(TProtocol protocol) {
            super(protocol);
        }

        public int create_shard(ShardInfo shard) throws TException {
            // T is inferred as Integer here and unboxed. Since create_shard_result has SUCCESS,
            // call either returns a set value or throws, so the unboxing never sees null.
            return call("create_shard", shard);
        }

        public int find_shard(ShardInfo shard) throws TException {
            return call("find_shard", shard);
        }

        public ShardInfo get_shard(int shard_id) throws TException {
            return call("get_shard", shard_id);
        }

        public void update_shard(ShardInfo shard) throws TException {
            // A void call still waits for the reply: call returns only after the result struct has
            // arrived and its EX has been checked.
            call("update_shard", shard);
        }

        public void delete_shard(int shard_id) throws TException {
            call("delete_shard", shard_id);
        }

        public void add_child_shard(int parent_shard_id, int child_shard_id, int weight) throws TException {
            // The three ints fill PARENT_SHARD_ID, CHILD_SHARD_ID and WEIGHT by position, so
            // swapping two arguments here swaps them on the wire.
            call("add_child_shard", parent_shard_id, child_shard_id, weight);
        }

        public void remove_child_shard(int parent_shard_id, int child_shard_id) throws TException {
            call("remove_child_shard", parent_shard_id, child_shard_id);
        }

        public void replace_child_shard(int old_child_shard_id, int new_child_shard_id) throws TException {
            call("replace_child_shard", old_child_shard_id, new_child_shard_id);
        }

        public List<ShardChild> list_shard_children(int shard_id) throws TException {
            return call("list_shard_children", shard_id);
        }

        public void mark_shard_busy(int shard_id, int busy) throws TException {
            call("mark_shard_busy", shard_id, busy);
        }

        public void copy_shard(int source_shard_id, int destination_shard_id) throws TException {
            call("copy_shard", source_shard_id, destination_shard_id);
        }

        public ShardMigration setup_migration(ShardInfo source_shard_info, ShardInfo destination_shard_info) throws TException {
            return call("setup_migration", source_shard_info, destination_shard_info);
        }

        public void migrate_shard(ShardMigration migration) throws TException {
            call("migrate_shard", migration);
        }

        public void finish_migration(ShardMigration migration) throws TException {
            call("finish_migration", migration);
        }

        public void set_forwarding(Forwarding forwarding) throws TException {
            call("set_forwarding", forwarding);
        }

        public void replace_forwarding(int old_shard_id, int new_shard_id) throws TException {
            call("replace_forwarding", old_shard_id, new_shard_id);
        }

        public ShardInfo get_forwarding(int table_id, long base_id) throws TException {
            // base_id boxes to a Long for the I64 slot of get_forwarding_args.
            return call("get_forwarding", table_id, base_id);
        }

        public Forwarding get_forwarding_for_shard(int shard_id) throws TException {
            return call("get_forwarding_for_shard", shard_id);
        }

        public List<Forwarding> get_forwardings() throws TException {
            // With no arguments the loop in call sets nothing, and the empty args struct is sent.
            return call("get_forwardings");
        }

        public void reload_forwardings() throws TException {
            call("reload_forwardings");
        }

        public ShardInfo find_current_forwarding(int table_id, long id) throws TException {
            return call("find_current_forwarding", table_id, id);
        }

        public List<Integer> shard_ids_for_hostname(String hostname, String class_name) throws TException {
            return call("shard_ids_for_hostname", hostname, class_name);
        }

        public List<ShardInfo> shards_for_hostname(String hostname, String class_name) throws TException {
            return call("shards_for_hostname", hostname, class_name);
        }

        public List<ShardInfo> get_busy_shards() throws TException {
            return call("get_busy_shards");
        }

        public ShardInfo get_parent_shard(int shard_id) throws TException {
            return call("get_parent_shard", shard_id);
        }

        public ShardInfo get_root_shard(int shard_id) throws TException {
            return call("get_root_shard", shard_id);
        }

        public List<ShardInfo> get_child_shards_of_class(int parent_shard_id, String class_name) throws TException {
            return call("get_child_shards_of_class", parent_shard_id, class_name);
        }

        public void rebuild_schema() throws TException {
            call("rebuild_schema");
        }

        // Sends the arguments in their order and returns the call's success, or throws its ex.
        @SuppressWarnings("unchecked")
        private <T> T call(String name, Object... arguments) throws TException {
            // The name must be a key of FUNCTIONS; an unknown name leaves function null, and the
            // next line fails.
            Function function = FUNCTIONS.get(name);
            // A fresh args struct is made for each call, so no values carry over between calls on
            // the same Client.
            Call args = function.getEmptyArgsInstance();
            // Arguments map to fields by position: arguments[i] goes into the constant with
            // ordinal i, whose wire id is i + 1. More arguments than constants would overrun
            // fields.
            for (int i = 0; i < arguments.length; i++) args.setFieldValue(args.fields[i], arguments[i]);
            // sendBase writes a CALL message named after the method with the next sequence id.
            // receiveBase then reads the reply into result, and it throws a TApplicationException
            // if the server sent one instead.
            sendBase(name, args);
            Call result = function.getEmptyResultInstance();
            receiveBase(result, name);
            // Every result enum has EX, and its id is 1 whatever its ordinal, so fieldForId(1)
            // always finds it. The exception is checked before success because a failed call comes
            // back with no success.
            ShardException ex = (ShardException) result.getFieldValue(result.fieldForId(1));
            if (ex != null) throw ex;
            // Void calls have no SUCCESS constant, so fieldForId(0) returns null and call returns
            // null, which their methods drop.
            Field success = result.fieldForId(0);
            if (success == null) return null;
            // A call that returns a value but came back with success null is reported as
            // MISSING_RESULT. The client also sees this when the handler returned null, because
            // getResult then leaves success unset.
            if (!result.isSet(success)) {
                throw new TApplicationException(TApplicationException.MISSING_RESULT, name + " failed: unknown result");
            }
            // The unchecked cast relies on the result struct's success type matching the Iface
            // return type, for example SHARD_INFO for get_shard.
            return (T) result.getFieldValue(success);
        }
    }

    // Serves the calls from the handler that its caller hands in.
    public static class Processor extends TBaseProcessor<Iface> {
        public Processor(Iface iface) {
            // Uses the same map as the Client, wrapped read-only. libthrift looks up each incoming
            // message name in it and answers an unknown name with an unknown-method error.
            super(iface, Collections.unmodifiableMap(FUNCTIONS));
        }
    }

    // One call of Iface: its <call>_args and <call>_result structs, and how the processor runs it.
    static final class Function extends ProcessFunction<Iface, Call, Call> {
        private final Method method;
        /**
         * These are looked up once, so each call only has to instantiate its args and result
         * classes.
         */
        private final Constructor<?> args;
        private final Constructor<?> result;

        Function(Method method) throws ReflectiveOperationException {
            super(method.getName());
            this.method = method;
            // A nested class's binary name uses '$', so for create_shard this loads
            // ShardManager$create_shard_args. getConstructor finds only public constructors, so
            // these classes and their no-arg constructors must stay public.
            args = Class.forName(ShardManager.class.getName() + "$" + method.getName() + "_args").getConstructor();
            result = Class.forName(ShardManager.class.getName() + "$" + method.getName() + "_result").getConstructor();
        }

        /**
         * No call is one-way: the processor writes a reply for every call, and Client.call always
         * waits for it.
         */
        public boolean isOneway() {
            return false;
        }

        public Call getEmptyArgsInstance() {
            return make(args);
        }

        public Call getEmptyResultInstance() {
            return make(result);
        }

        /**
         * A constructor failure is turned into an IllegalStateException, since the two
         * ProcessFunction methods above declare no checked exceptions.
         */
        private static Call make(Constructor<?> struct) {
            try {
                return (Call) struct.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        // Hands the arguments to the handler in their order; its answer goes into success and its
        // ShardException into ex.
        public Call getResult(Iface iface, Call args) throws TException {
            // One value is read per parameter, in order; for a call with no parameters the array
            // is empty.
            Object[] arguments = new Object[method.getParameterCount()];
            // Each primitive parameter needs its slot set, because invoke throws
            // IllegalArgumentException when it has to unbox a null.
            for (int i = 0; i < arguments.length; i++) arguments[i] = args.getFieldValue(args.fields[i]);
            Call result = getEmptyResultInstance();
            try {
                // invoke boxes a primitive return value and gives null for a void method.
                Object success = method.invoke(iface, arguments);
                // A null means a void call or a null answer; in both cases success stays unset.
                if (success != null) result.setFieldValue(result.fieldForId(0), success);
            } catch (InvocationTargetException e) {
                // ShardException is the only exception a result can carry; any other exception
                // from the handler is rethrown as a TException that wraps it.
                if (!(e.getCause() instanceof ShardException)) throw new TException(e.getCause());
                // Stored under EX, id 1, where Client.call finds it and rethrows it.
                result.setFieldValue(result.fieldForId(1), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }
    }

    /**
     * Keyed by Iface method name and filled once by the static block below. That block runs after
     * this initializer because of their textual order. Client and Processor only read the map.
     */
    static final Map<String, Function> FUNCTIONS = new HashMap<>();

    static {
        try {
            // When a method's args or result class is missing, ClassNotFoundException ends class
            // initialization with an ExceptionInInitializerError.
            for (Method method : Iface.class.getMethods()) FUNCTIONS.put(method.getName(), new Function(method));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // What each _Fields enum implements, so that libthrift can find a struct's fields by id.
    public interface Field extends TFieldIdEnum {
        /**
         * Declared here so that the default methods below can call name() and ordinal(); each
         * _Fields enum's own methods implement them.
         */
        String name();

        int ordinal();

        // Arguments have ids 1, 2, 3 in their order; in a result success has id 0 and ex id 1.
        default short getThriftFieldId() {
            // For example, add_child_shard_args.WEIGHT has ordinal 2 and gets id 3, and
            // update_shard_result.EX has ordinal 0 but still gets id 1. An argument constant named
            // SUCCESS or EX would take these result ids.
            switch (name()) {
                case "SUCCESS": return 0;
                case "EX": return 1;
                default: return (short) (ordinal() + 1);
            }
        }

        /**
         * SHARD_ID becomes shard_id, the same spelling as the Iface parameter.
         */
        default String getFieldName() {
            return name().toLowerCase();
        }
    }

    // The base of the argument and result structs. Their values are stored by case number, which
    // a _Fields constant gets only from its struct's own ShardManagerFieldMaps array. Case 0 is the
    // default branch: nothing is stored, read or written for that constant.
    abstract static class Call extends Struct implements TBase<Call, Field> {
        /**
         * Type descriptions shared by all the structs' slots; the list types reuse their element
         * types, so SHARD_INFOS holds ShardInfo structs.
         */
        static final Type SHARD_INFO = struct(ShardInfo::new);
        static final Type SHARD_INFOS = list(SHARD_INFO);
        static final Type CHILDREN = list(struct(ShardChild::new));
        static final Type MIGRATION = struct(ShardMigration::new);
        static final Type FORWARDING = struct(Forwarding::new);
        static final Type FORWARDINGS = list(FORWARDING);
        static final Type IDS = list(I32);
        static final Type EX = struct(ShardException::new);

        /**
         * The _Fields constants in ordinal order; Client.call and getResult index this array by
         * parameter position.
         */
        final Field[] fields;
        /**
         * The case number for each ordinal, taken from the struct's ShardManagerFieldMaps array.
         */
        private final int[] cases;
        /**
         * Holds one slot for each type given to the constructor, in that order; case n lives in
         * values[n - 1].
         */
        private final Object[] values;

        Call(int[] cases, Field[] fields, Type... types) {
            super(types);
            this.cases = cases;
            this.fields = fields;
            // Every slot starts as null, so every field reads as unset until it is set or read.
            values = new Object[types.length];
        }

        /**
         * Returns the live array rather than a copy, so writing through it changes this struct.
         */
        Object[] values() {
            return values;
        }

        // Reading fills the array that values() handed out.
        void values(Object[] values) {}

        /**
         * Maps a wire id to a case number; an id with no constant, or a constant with case 0,
         * gives 0.
         */
        int number(short id) {
            Field field = fieldForId(id);
            return field == null ? 0 : cases[field.ordinal()];
        }

        /**
         * The reverse of number: it returns the id of the first constant whose case equals number.
         * A slot that no constant points to has no id, so this throws.
         */
        short id(int number) {
            for (Field field : fields) if (cases[field.ordinal()] == number) return field.getThriftFieldId();
            throw new IllegalStateException("no field has case " + number);
        }

        /**
         * An unknown id gives null, which number turns into 0.
         */
        public Field fieldForId(int id) {
            for (Field field : fields) if (field.getThriftFieldId() == id) return field;
            return null;
        }

        /**
         * A null value counts as unset, so a field set to null and a field never set look the
         * same.
         */
        public boolean isSet(Field field) {
            return getFieldValue(field) != null;
        }

        /**
         * For example, a constant with case 2 reads values[1], and a case-0 constant always reads
         * null.
         */
        public Object getFieldValue(Field field) {
            int number = cases[field.ordinal()];
            return number == 0 ? null : values[number - 1];
        }

        /**
         * Setting a case-0 constant stores nothing.
         */
        public void setFieldValue(Field field, Object value) {
            int number = cases[field.ordinal()];
            if (number != 0) values[number - 1] = value;
        }

        /**
         * Clears only the values; cases and fields belong to the class and never change.
         */
        public void clear() {
            Arrays.fill(values, null);
        }

        // TBase asks for these, but neither libthrift's client nor its processor calls them.
        public Call deepCopy() {
            throw new UnsupportedOperationException();
        }

        public int compareTo(Call other) {
            throw new UnsupportedOperationException();
        }
    }

    public static class create_shard_args extends Call {
        public enum _Fields implements Field { SHARD }
        /**
         * SHARD gets id 1 and holds create_shard's one parameter as a SHARD_INFO.
         */
        public create_shard_args() { super(CREATE_SHARD_ARGS_FIELDS, _Fields.values(), SHARD_INFO); }
    }

    public static class create_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * SUCCESS, id 0, is I32 for the returned int, and EX, id 1, carries the ShardException.
         */
        public create_shard_result() { super(CREATE_SHARD_RESULT_FIELDS, _Fields.values(), I32, EX); }
    }

    public static class find_shard_args extends Call {
        public enum _Fields implements Field { SHARD }
        public find_shard_args() { super(FIND_SHARD_ARGS_FIELDS, _Fields.values(), SHARD_INFO); }
    }

    public static class find_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public find_shard_result() { super(FIND_SHARD_RESULT_FIELDS, _Fields.values(), I32, EX); }
    }

    public static class get_shard_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public get_shard_args() { super(GET_SHARD_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class get_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * Success is a ShardInfo struct, which is what get_shard's cast in Client.call needs.
         */
        public get_shard_result() { super(GET_SHARD_RESULT_FIELDS, _Fields.values(), SHARD_INFO, EX); }
    }

    public static class update_shard_args extends Call {
        public enum _Fields implements Field { SHARD }
        public update_shard_args() { super(UPDATE_SHARD_ARGS_FIELDS, _Fields.values(), SHARD_INFO); }
    }

    public static class update_shard_result extends Call {
        public enum _Fields implements Field { EX }
        /**
         * There is no SUCCESS because update_shard returns nothing; EX is the only constant and
         * still gets id 1 through Field.
         */
        public update_shard_result() { super(UPDATE_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class delete_shard_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public delete_shard_args() { super(DELETE_SHARD_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class delete_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public delete_shard_result() { super(DELETE_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class add_child_shard_args extends Call {
        public enum _Fields implements Field { PARENT_SHARD_ID, CHILD_SHARD_ID, WEIGHT }
        /**
         * Three I32 slots with ids 1, 2 and 3, in parameter order.
         */
        public add_child_shard_args() { super(ADD_CHILD_SHARD_ARGS_FIELDS, _Fields.values(), I32, I32, I32); }
    }

    public static class add_child_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public add_child_shard_result() { super(ADD_CHILD_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class remove_child_shard_args extends Call {
        public enum _Fields implements Field { PARENT_SHARD_ID, CHILD_SHARD_ID }
        public remove_child_shard_args() { super(REMOVE_CHILD_SHARD_ARGS_FIELDS, _Fields.values(), I32, I32); }
    }

    public static class remove_child_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public remove_child_shard_result() { super(REMOVE_CHILD_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class replace_child_shard_args extends Call {
        public enum _Fields implements Field { OLD_CHILD_SHARD_ID, NEW_CHILD_SHARD_ID }
        public replace_child_shard_args() { super(REPLACE_CHILD_SHARD_ARGS_FIELDS, _Fields.values(), I32, I32); }
    }

    public static class replace_child_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public replace_child_shard_result() { super(REPLACE_CHILD_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class list_shard_children_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public list_shard_children_args() { super(LIST_SHARD_CHILDREN_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class list_shard_children_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * CHILDREN is a list of ShardChild structs, returned as List<ShardChild>.
         */
        public list_shard_children_result() { super(LIST_SHARD_CHILDREN_RESULT_FIELDS, _Fields.values(), CHILDREN, EX); }
    }

    public static class mark_shard_busy_args extends Call {
        public enum _Fields implements Field { SHARD_ID, BUSY }
        public mark_shard_busy_args() { super(MARK_SHARD_BUSY_ARGS_FIELDS, _Fields.values(), I32, I32); }
    }

    public static class mark_shard_busy_result extends Call {
        public enum _Fields implements Field { EX }
        public mark_shard_busy_result() { super(MARK_SHARD_BUSY_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class copy_shard_args extends Call {
        public enum _Fields implements Field { SOURCE_SHARD_ID, DESTINATION_SHARD_ID }
        public copy_shard_args() { super(COPY_SHARD_ARGS_FIELDS, _Fields.values(), I32, I32); }
    }

    public static class copy_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public copy_shard_result() { super(COPY_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class setup_migration_args extends Call {
        public enum _Fields implements Field { SOURCE_SHARD_INFO, DESTINATION_SHARD_INFO }
        /**
         * Both slots use SHARD_INFO; the source gets id 1 and the destination id 2.
         */
        public setup_migration_args() { super(SETUP_MIGRATION_ARGS_FIELDS, _Fields.values(), SHARD_INFO, SHARD_INFO); }
    }

    public static class setup_migration_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * MIGRATION is the same Type that migrate_shard_args and finish_migration_args use.
         */
        public setup_migration_result() { super(SETUP_MIGRATION_RESULT_FIELDS, _Fields.values(), MIGRATION, EX); }
    }

    public static class migrate_shard_args extends Call {
        public enum _Fields implements Field { MIGRATION }
        public migrate_shard_args() { super(MIGRATE_SHARD_ARGS_FIELDS, _Fields.values(), MIGRATION); }
    }

    public static class migrate_shard_result extends Call {
        public enum _Fields implements Field { EX }
        public migrate_shard_result() { super(MIGRATE_SHARD_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class finish_migration_args extends Call {
        public enum _Fields implements Field { MIGRATION }
        public finish_migration_args() { super(FINISH_MIGRATION_ARGS_FIELDS, _Fields.values(), MIGRATION); }
    }

    public static class finish_migration_result extends Call {
        public enum _Fields implements Field { EX }
        public finish_migration_result() { super(FINISH_MIGRATION_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class set_forwarding_args extends Call {
        public enum _Fields implements Field { FORWARDING }
        public set_forwarding_args() { super(SET_FORWARDING_ARGS_FIELDS, _Fields.values(), FORWARDING); }
    }

    public static class set_forwarding_result extends Call {
        public enum _Fields implements Field { EX }
        public set_forwarding_result() { super(SET_FORWARDING_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class replace_forwarding_args extends Call {
        public enum _Fields implements Field { OLD_SHARD_ID, NEW_SHARD_ID }
        public replace_forwarding_args() { super(REPLACE_FORWARDING_ARGS_FIELDS, _Fields.values(), I32, I32); }
    }

    public static class replace_forwarding_result extends Call {
        public enum _Fields implements Field { EX }
        public replace_forwarding_result() { super(REPLACE_FORWARDING_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class get_forwarding_args extends Call {
        public enum _Fields implements Field { TABLE_ID, BASE_ID }
        /**
         * BASE_ID is I64 for the long parameter, so the Long boxed in Client.get_forwarding fits
         * the slot.
         */
        public get_forwarding_args() { super(GET_FORWARDING_ARGS_FIELDS, _Fields.values(), I32, I64); }
    }

    public static class get_forwarding_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_forwarding_result() { super(GET_FORWARDING_RESULT_FIELDS, _Fields.values(), SHARD_INFO, EX); }
    }

    public static class get_forwarding_for_shard_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public get_forwarding_for_shard_args() { super(GET_FORWARDING_FOR_SHARD_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class get_forwarding_for_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_forwarding_for_shard_result() { super(GET_FORWARDING_FOR_SHARD_RESULT_FIELDS, _Fields.values(), FORWARDING, EX); }
    }

    public static class get_forwardings_args extends Call {
        public enum _Fields implements Field {}
        /**
         * With no types and an empty enum, fields is empty and values has length 0, so nothing is
         * set or read for the arguments.
         */
        public get_forwardings_args() { super(GET_FORWARDINGS_ARGS_FIELDS, _Fields.values()); }
    }

    public static class get_forwardings_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_forwardings_result() { super(GET_FORWARDINGS_RESULT_FIELDS, _Fields.values(), FORWARDINGS, EX); }
    }

    public static class reload_forwardings_args extends Call {
        public enum _Fields implements Field {}
        public reload_forwardings_args() { super(RELOAD_FORWARDINGS_ARGS_FIELDS, _Fields.values()); }
    }

    public static class reload_forwardings_result extends Call {
        public enum _Fields implements Field { EX }
        public reload_forwardings_result() { super(RELOAD_FORWARDINGS_RESULT_FIELDS, _Fields.values(), EX); }
    }

    public static class find_current_forwarding_args extends Call {
        public enum _Fields implements Field { TABLE_ID, ID }
        /**
         * The slots are typed as in get_forwarding_args, I32 then I64, even though the second
         * constant is named ID.
         */
        public find_current_forwarding_args() { super(FIND_CURRENT_FORWARDING_ARGS_FIELDS, _Fields.values(), I32, I64); }
    }

    public static class find_current_forwarding_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public find_current_forwarding_result() { super(FIND_CURRENT_FORWARDING_RESULT_FIELDS, _Fields.values(), SHARD_INFO, EX); }
    }

    public static class shard_ids_for_hostname_args extends Call {
        public enum _Fields implements Field { HOSTNAME, CLASS_NAME }
        public shard_ids_for_hostname_args() { super(SHARD_IDS_FOR_HOSTNAME_ARGS_FIELDS, _Fields.values(), STRING, STRING); }
    }

    public static class shard_ids_for_hostname_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * IDS is a list of I32, which is returned as the List<Integer> of shard_ids_for_hostname.
         */
        public shard_ids_for_hostname_result() { super(SHARD_IDS_FOR_HOSTNAME_RESULT_FIELDS, _Fields.values(), IDS, EX); }
    }

    public static class shards_for_hostname_args extends Call {
        public enum _Fields implements Field { HOSTNAME, CLASS_NAME }
        public shards_for_hostname_args() { super(SHARDS_FOR_HOSTNAME_ARGS_FIELDS, _Fields.values(), STRING, STRING); }
    }

    public static class shards_for_hostname_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        /**
         * SHARD_INFOS also serves get_busy_shards_result and get_child_shards_of_class_result.
         */
        public shards_for_hostname_result() { super(SHARDS_FOR_HOSTNAME_RESULT_FIELDS, _Fields.values(), SHARD_INFOS, EX); }
    }

    public static class get_busy_shards_args extends Call {
        public enum _Fields implements Field {}
        public get_busy_shards_args() { super(GET_BUSY_SHARDS_ARGS_FIELDS, _Fields.values()); }
    }

    public static class get_busy_shards_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_busy_shards_result() { super(GET_BUSY_SHARDS_RESULT_FIELDS, _Fields.values(), SHARD_INFOS, EX); }
    }

    public static class get_parent_shard_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public get_parent_shard_args() { super(GET_PARENT_SHARD_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class get_parent_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_parent_shard_result() { super(GET_PARENT_SHARD_RESULT_FIELDS, _Fields.values(), SHARD_INFO, EX); }
    }

    public static class get_root_shard_args extends Call {
        public enum _Fields implements Field { SHARD_ID }
        public get_root_shard_args() { super(GET_ROOT_SHARD_ARGS_FIELDS, _Fields.values(), I32); }
    }

    public static class get_root_shard_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_root_shard_result() { super(GET_ROOT_SHARD_RESULT_FIELDS, _Fields.values(), SHARD_INFO, EX); }
    }

    public static class get_child_shards_of_class_args extends Call {
        public enum _Fields implements Field { PARENT_SHARD_ID, CLASS_NAME }
        /**
         * The types follow parameter order: PARENT_SHARD_ID is I32 with id 1 and CLASS_NAME is
         * STRING with id 2.
         */
        public get_child_shards_of_class_args() { super(GET_CHILD_SHARDS_OF_CLASS_ARGS_FIELDS, _Fields.values(), I32, STRING); }
    }

    public static class get_child_shards_of_class_result extends Call {
        public enum _Fields implements Field { SUCCESS, EX }
        public get_child_shards_of_class_result() { super(GET_CHILD_SHARDS_OF_CLASS_RESULT_FIELDS, _Fields.values(), SHARD_INFOS, EX); }
    }

    public static class rebuild_schema_args extends Call {
        public enum _Fields implements Field {}
        public rebuild_schema_args() { super(REBUILD_SCHEMA_ARGS_FIELDS, _Fields.values()); }
    }

    public static class rebuild_schema_result extends Call {
        public enum _Fields implements Field { EX }
        /**
         * There is only EX because rebuild_schema returns nothing; the client returns once it has
         * checked that EX is null.
         */
        public rebuild_schema_result() { super(REBUILD_SCHEMA_RESULT_FIELDS, _Fields.values(), EX); }
    }
}
