/*
 * Starts a Thrift server for ShardManager on a free localhost port in a background thread,
 * connects a binary-protocol client to it, and prints the results of three calls. The handler is a
 * dynamic proxy over one in-memory list. A shard's id is its index in that list, so ids start at
 * 0.
 */
package com.twitter.gizzard.thrift;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;

// Serves ShardManager on localhost with a handler that keeps created shards in a list, then makes a
// few calls through ShardManager.Client and prints what comes back.
public class ShardManagerExample {
    public static void main(String[] arguments) throws Exception {
        List<ShardInfo> shards = new ArrayList<>();
        // Only create_shard and get_shard are served here; every other call throws ShardException.
        ShardManager.Iface handler = (ShardManager.Iface) Proxy.newProxyInstance(ShardManagerExample.class.getClassLoader(),
                new Class<?>[] {ShardManager.Iface.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "create_shard":
                            shards.add((ShardInfo) args[0]);
                            // The new shard's index is its id, so the first created shard gets 0.
                            return shards.size() - 1;
                        case "get_shard":
                            int id = (Integer) args[0];
                            // Any id outside 0 to size - 1, negative ids included, falls through
                            // to the exception.
                            if (id >= 0 && id < shards.size()) return shards.get(id);
                            throw new ShardException("no shard " + id);
                        default:
                            throw new ShardException(method.getName() + " is not served here");
                    }
                });
        // Port 0 lets the OS pick a free port. The socket is bound here, so getLocalPort below
        // already knows the real port before serve runs.
        TServerSocket serverSocket = new TServerSocket(new InetSocketAddress("localhost", 0));
        TServer server = new TSimpleServer(new TServer.Args(serverSocket).processor(new ShardManager.Processor(handler)));
        new Thread(server::serve).start();
        TSocket socket = new TSocket("localhost", serverSocket.getServerSocket().getLocalPort());
        socket.open();
        ShardManager.Client client = new ShardManager.Client(new TBinaryProtocol(socket));

        int id = client.create_shard(new ShardInfo("db1", "users", "MySqlShard", 0));
        System.out.println("create_shard: " + id);
        System.out.println("get_shard(" + id + "): " + client.get_shard(id));
        try {
            // Only one shard exists at this point, so id 5 is out of range and the handler's
            // ShardException reaches the client.
            client.get_shard(5);
        } catch (ShardException e) {
            System.out.println("get_shard(5): ShardException: " + e.getMessage());
        }
        socket.close();
        server.stop();
    }
}
