/*
 * Tests every ShardManager call end to end. Each test sets what the handler should return or
 * throw, makes one call through ShardManager.Client over a localhost socket to a
 * ShardManager.Processor, and then checks both the value the client got and the method name and
 * arguments the handler recorded. A fresh server, socket and client are made before each test and
 * closed after it. The handler's state lives in fields that are written on the server thread and
 * read by the test once the blocking client call has returned.
 */
package com.twitter.gizzard.thrift;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Each call goes from a Client over a socket to a Processor, whose handler records what it got.
public class ShardManagerTest {
    private static final ShardInfo SHARD = new ShardInfo("db1", "users", "MySqlShard", 0);
    private static final ShardInfo OTHER = new ShardInfo("db2", "users_copy", "MySqlShard", 1);

    private TServer server;
    private TSocket socket;
    private ShardManager.Client client;
    /**
     * called, got, answer and failure are shared with the server thread. answer and failure start
     * null, so by default the handler returns null and throws nothing, which suits the void calls.
     */
    private String called;
    private Object[] got;
    private Object answer;
    private Exception failure;

    @Before
    public void start() throws Exception {
        ShardManager.Iface handler = (ShardManager.Iface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ShardManager.Iface.class}, (proxy, method, args) -> {
                    called = method.getName();
                    // A proxy receives null args for a method without parameters. Using an empty
                    // array instead lets assertCalled("get_forwardings") with no varargs compare
                    // equal.
                    got = args == null ? new Object[0] : args;
                    if (failure != null) throw failure;
                    return answer;
                });
        // Port 0 picks a free port, and the bound socket gives its real number to the client
        // below.
        TServerSocket serverSocket = new TServerSocket(new InetSocketAddress("localhost", 0));
        server = new TSimpleServer(new TServer.Args(serverSocket).processor(new ShardManager.Processor(handler)));
        // serve blocks, so it runs on its own thread until stop is called.
        new Thread(server::serve).start();
        socket = new TSocket("localhost", serverSocket.getServerSocket().getLocalPort());
        socket.open();
        client = new ShardManager.Client(new TBinaryProtocol(socket));
    }

    @After
    public void stop() {
        socket.close();
        server.stop();
    }

    /**
     * assertArrayEquals compares with equals, so the boxed types must match: 3 passes for an int
     * argument, but 3L would fail against an Integer.
     */
    private void assertCalled(String name, Object... args) {
        assertEquals(name, called);
        assertArrayEquals(args, got);
    }

    @Test
    public void createShard() throws Exception {
        answer = 7;
        // answer is an Integer here, and the proxy unboxes it to the int that create_shard
        // returns.
        assertEquals(7, client.create_shard(SHARD));
        assertCalled("create_shard", SHARD);
    }

    @Test
    public void findShard() throws Exception {
        answer = 8;
        assertEquals(8, client.find_shard(SHARD));
        assertCalled("find_shard", SHARD);
    }

    @Test
    public void getShard() throws Exception {
        answer = SHARD;
        assertEquals(SHARD, client.get_shard(3));
        assertCalled("get_shard", 3);
    }

    @Test
    public void updateShard() throws Exception {
        client.update_shard(SHARD);
        assertCalled("update_shard", SHARD);
    }

    @Test
    public void deleteShard() throws Exception {
        client.delete_shard(3);
        assertCalled("delete_shard", 3);
    }

    @Test
    public void addChildShard() throws Exception {
        client.add_child_shard(1, 2, 3);
        assertCalled("add_child_shard", 1, 2, 3);
    }

    @Test
    public void removeChildShard() throws Exception {
        client.remove_child_shard(1, 2);
        assertCalled("remove_child_shard", 1, 2);
    }

    @Test
    public void replaceChildShard() throws Exception {
        client.replace_child_shard(1, 2);
        assertCalled("replace_child_shard", 1, 2);
    }

    @Test
    public void listShardChildren() throws Exception {
        // List.equals compares elements in order, so the ShardChild values must arrive in the
        // order they were sent.
        answer = List.of(new ShardChild(4, 2), new ShardChild(5, 1));
        assertEquals(answer, client.list_shard_children(3));
        assertCalled("list_shard_children", 3);
    }

    @Test
    public void markShardBusy() throws Exception {
        client.mark_shard_busy(3, 1);
        assertCalled("mark_shard_busy", 3, 1);
    }

    @Test
    public void copyShard() throws Exception {
        client.copy_shard(1, 2);
        assertCalled("copy_shard", 1, 2);
    }

    @Test
    public void setupMigration() throws Exception {
        answer = new ShardMigration(1, 2);
        assertEquals(answer, client.setup_migration(SHARD, OTHER));
        assertCalled("setup_migration", SHARD, OTHER);
    }

    @Test
    public void migrateShard() throws Exception {
        client.migrate_shard(new ShardMigration(1, 2));
        assertCalled("migrate_shard", new ShardMigration(1, 2));
    }

    @Test
    public void finishMigration() throws Exception {
        client.finish_migration(new ShardMigration(1, 2));
        assertCalled("finish_migration", new ShardMigration(1, 2));
    }

    @Test
    public void setForwarding() throws Exception {
        // 1L << 40 is 1099511627776, which is beyond the int range, so this checks that the long
        // field is carried as a full 64-bit value.
        client.set_forwarding(new Forwarding(1, 1L << 40, 2));
        assertCalled("set_forwarding", new Forwarding(1, 1L << 40, 2));
    }

    @Test
    public void replaceForwarding() throws Exception {
        client.replace_forwarding(1, 2);
        assertCalled("replace_forwarding", 1, 2);
    }

    @Test
    public void getForwarding() throws Exception {
        answer = SHARD;
        assertEquals(SHARD, client.get_forwarding(1, 1L << 40));
        // The first argument is recorded as an Integer and the second as a Long, matching the
        // boxed handler arguments.
        assertCalled("get_forwarding", 1, 1L << 40);
    }

    @Test
    public void getForwardingForShard() throws Exception {
        answer = new Forwarding(1, 5L, 3);
        assertEquals(answer, client.get_forwarding_for_shard(3));
        assertCalled("get_forwarding_for_shard", 3);
    }

    @Test
    public void getForwardings() throws Exception {
        answer = List.of(new Forwarding(1, 0L, 3), new Forwarding(1, 100L, 4));
        assertEquals(answer, client.get_forwardings());
        assertCalled("get_forwardings");
    }

    @Test
    public void reloadForwardings() throws Exception {
        client.reload_forwardings();
        assertCalled("reload_forwardings");
    }

    @Test
    public void findCurrentForwarding() throws Exception {
        answer = SHARD;
        assertEquals(SHARD, client.find_current_forwarding(1, 1L << 40));
        assertCalled("find_current_forwarding", 1, 1L << 40);
    }

    @Test
    public void shardIdsForHostname() throws Exception {
        answer = List.of(3, 4);
        assertEquals(answer, client.shard_ids_for_hostname("db1", "MySqlShard"));
        assertCalled("shard_ids_for_hostname", "db1", "MySqlShard");
    }

    @Test
    public void shardsForHostname() throws Exception {
        answer = List.of(SHARD, OTHER);
        assertEquals(answer, client.shards_for_hostname("db1", "MySqlShard"));
        assertCalled("shards_for_hostname", "db1", "MySqlShard");
    }

    @Test
    public void getBusyShards() throws Exception {
        answer = List.of(OTHER);
        assertEquals(answer, client.get_busy_shards());
        assertCalled("get_busy_shards");
    }

    @Test
    public void getParentShard() throws Exception {
        answer = SHARD;
        assertEquals(SHARD, client.get_parent_shard(3));
        assertCalled("get_parent_shard", 3);
    }

    @Test
    public void getRootShard() throws Exception {
        answer = SHARD;
        assertEquals(SHARD, client.get_root_shard(3));
        assertCalled("get_root_shard", 3);
    }

    @Test
    public void getChildShardsOfClass() throws Exception {
        answer = List.of(SHARD, OTHER);
        assertEquals(answer, client.get_child_shards_of_class(3, "MySqlShard"));
        assertCalled("get_child_shards_of_class", 3, "MySqlShard");
    }

    @Test
    public void rebuildSchema() throws Exception {
        client.rebuild_schema();
        assertCalled("rebuild_schema");
    }

    @Test
    public void handlersShardExceptionIsThrownByTheClient() throws Exception {
        // The handler throws this for any call. The client must rethrow it as the same type with
        // the same message, not as a generic error.
        failure = new ShardException("no shard 3");
        assertEquals("no shard 3", assertThrows(ShardException.class, () -> client.get_shard(3)).getMessage());
    }

    @Test
    public void replyWithoutSuccessOrExIsMissingResult() throws Exception {
        // answer stays null, so the handler's get_shard result is null and the reply carries
        // neither a result nor an exception. The client reports that as MISSING_RESULT.
        TApplicationException e = assertThrows(TApplicationException.class, () -> client.get_shard(3));
        assertEquals(TApplicationException.MISSING_RESULT, e.getType());
    }

    @Test
    public void unknownCallIsAnsweredUnknownMethodAndTheNextCallServed() throws Exception {
        // Writes a call by hand on the client's own protocol, using a method name the Processor
        // does not have and the argument struct of the no-argument rebuild_schema.
        TProtocol protocol = client.getOutputProtocol();
        protocol.writeMessageBegin(new TMessage("no_such_call", TMessageType.CALL, 0));
        new ShardManager.rebuild_schema_args().write(protocol);
        protocol.writeMessageEnd();
        // The request is only sent on flush; otherwise the read below would wait for a reply.
        protocol.getTransport().flush();
        assertEquals(TMessageType.EXCEPTION, protocol.readMessageBegin().type);
        TApplicationException reply = new TApplicationException();
        reply.read(protocol);
        protocol.readMessageEnd();
        assertEquals(TApplicationException.UNKNOWN_METHOD, reply.getType());
        // A served call on the same connection shows that the Processor read past the whole
        // unknown message and kept the connection open.
        client.delete_shard(3);
        assertCalled("delete_shard", 3);
    }

    @Test
    public void readSkipsAFieldIdTheStructDoesNotKnow() throws Exception {
        // Sets each of the three fields to its ordinal plus one, so in _Fields order they hold 1,
        // 2 and 3.
        var three = new ShardManager.add_child_shard_args();
        for (var field : ShardManager.add_child_shard_args._Fields.values()) three.setFieldValue(field, field.ordinal() + 1);
        var two = new ShardManager.remove_child_shard_args();
        // remove_child_shard_args has two fields, so the third field in the bytes has an id it
        // does not know and is skipped. The first two fields land in its two fields.
        new TDeserializer().deserialize(two, new TSerializer().serialize(three));
        assertEquals(1, two.getFieldValue(ShardManager.remove_child_shard_args._Fields.PARENT_SHARD_ID));
        assertEquals(2, two.getFieldValue(ShardManager.remove_child_shard_args._Fields.CHILD_SHARD_ID));
    }
}
