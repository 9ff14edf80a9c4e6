// Stand-in for Xiaomi MIMC chat (the SDK is not on Maven Central), named c.m.e.a as the code calls
// it: the acknowledgement a sender gets once MIMCHub has taken its message.
package c.m.e;

public class a {

    private final String packetId;
    private final long sequence;
    private final long timestamp;

    public a(String packetId, long sequence, long timestamp) {
        this.packetId = packetId;
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    public String getPacketId() {
        return packetId;
    }

    public long getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
