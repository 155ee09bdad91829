/*
 * Checks the socket's wire format piece by piece: the TEA and CRC helpers, then frames the client
 * builds, then server frames fed through LavMessageParser into a recording dispatcher. The key is
 * static on AbsMessage and is set with setsEncryKey before any encrypted body is built or read.
 * serverFrame() lays out the 15-byte head by hand and cuts the body with the reader's own length
 * rule.
 */
package com.ralneria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink;
import com.ralneria.core.core.pojo.OriginalData;
import com.ralneria.dispatch.MessageDispatcher;
import com.ralneria.message.AbsMessage;
import com.ralneria.message.AuthMessage;
import com.ralneria.message.AuthResMessage;
import com.ralneria.message.LiveReaderProtocol;
import com.ralneria.message.PluseMessage;
import com.ralneria.message.PushMessage;
import com.ralneria.parse.IBusinessParser;
import com.ralneria.parse.LavMessageParser;
import com.ralneria.parse.PushBusinessParser;
import com.ralneria.utils.ByteUtil;
import com.ralneria.utils.CRC16Util;
import com.ralneria.utils.TeaUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The socket frame format: TEA, CRC16, client frames out, server frames in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocketFrameTest {

    private static final String KEY = "k3yForThisTest16";

    @Test
    public void teaAndCrcFollowTheirDefinitions() {
        // Published vectors: TEA of a zero block under a zero key; CRC-16/CCITT-FALSE of "123456789".
        byte[] block = Arrays.copyOf(TeaUtil.encrypt(new byte[8], new byte[16]), 8);
        assertEquals("41EA3A0A94BAA940", ByteUtil.binaryToHexString(block));
        // The arguments are offset and length: offset 1 with length 9 skips the leading x and
        // checksums just the nine digits.
        assertEquals("29B1", ByteUtil.binaryToHexString(CRC16Util.crcTbit("x123456789".getBytes(), 1, 9)));
        // Lengths 0 to 17 cover an empty body, lengths on and beside the 8-byte block, and two
        // blocks plus one; each must seal to whole blocks and open back unchanged.
        for (int n = 0; n <= 17; n++) {
            byte[] plain = Arrays.copyOf("{\"msgId\":\"m\",\"msgType\":2004}".getBytes(), n);
            byte[] sealed = TeaUtil.encrypt(plain, KEY.getBytes());
            assertEquals(0, sealed.length % 8);
            assertArrayEquals(plain, TeaUtil.decrypt(sealed, KEY.getBytes()));
        }
    }

    @Test
    public void clientFramesCarryHeaderEncryptedBodyAndCrc() throws Exception {
        AbsMessage.setsEncryKey(KEY);
        byte[] pulse = new PluseMessage("app", "u1", "appKey").parse();
        ByteBuffer f = ByteBuffer.wrap(pulse);
        // Head: a 0xCCCC mark at 0, the whole frame's length as an int at 2, the byte 1 at 6 and
        // the command, 0x0002 for a pulse, at 7; the body starts at 15.
        assertEquals(0xCCCC, f.getShort(0) & 0xFFFF);
        assertEquals(pulse.length, f.getInt(2));
        assertEquals(1, pulse[6]);
        assertEquals(0x0002, f.getShort(7) & 0xFFFF);
        // For a frame of length L the CRC covers offset 2 for L − 4 bytes, ending at index L − 3,
        // and sits in the last two bytes.
        assertArrayEquals(CRC16Util.crcTbit(pulse, 2, pulse.length - 4), Arrays.copyOfRange(pulse, pulse.length - 2, pulse.length));
        byte[] body = TeaUtil.decrypt(Arrays.copyOfRange(pulse, 15, pulse.length - 2), KEY.getBytes());
        assertEquals("u1", new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("userId"));
        // AUTH goes in plain text
        byte[] auth = new AuthMessage("app", "u1", "tok", "appKey").parse();
        // The auth body is read straight as UTF-8 from index 15 for length − 17 bytes, that is, 15
        // head bytes plus 2 CRC bytes left out.
        assertEquals("tok", new JSONObject(new String(auth, 15, auth.length - 17, StandardCharsets.UTF_8)).getString("token"));
    }

    @Test
    public void serverFramesAreCutAndParsedAndARepeatedPushIsDropped() throws Exception {
        List<Object> dispatched = new ArrayList<>();
        PushBusinessParser business = new PushBusinessParser();
        business.registeMessageTemplate(2005, Sun_SocketQuitLink.class);
        SparseArray<IBusinessParser> businessParsers = new SparseArray<>();
        businessParsers.put(0x999, business);
        // Dispatches are recorded in order: index 0 is the auth answer, 1 the pulse answer, 2 the
        // first push's bean.
        LavMessageParser parser = new LavMessageParser(new MessageDispatcher(null) {
            @Override
            public void dispatch(Object message) {
                dispatched.add(message);
            }
        }, businessParsers, null);
        parser.registeMessageTemplate(0x8001, AuthResMessage.class);
        parser.registeMessageTemplate(0x8002, PluseResMessage.class);
        // 0x999 frames become PushMessage and go on to the business parser stored under the same
        // number, which maps msgType 2005 to its bean.
        parser.registeMessageTemplate(0x999, PushMessage.class);

        parser.parse(serverFrame(0x8001, ("{\"code\":0,\"errMsg\":\"\",\"encryptKey\":\"" + KEY + "\"}").getBytes()));
        AuthResMessage auth = (AuthResMessage) dispatched.get(0);
        assertTrue(auth.isAuthed());
        assertEquals(KEY, auth.getEncryKey());
        // The push body below is TEA-sealed, so the key from the auth answer must be installed
        // before it is parsed.
        AbsMessage.setsEncryKey(auth.getEncryKey());

        parser.parse(serverFrame(0x8002, "{}".getBytes()));
        assertTrue(dispatched.get(1) instanceof PluseResMessage);

        // content is itself a JSON string, escaped inside the outer object, and becomes the
        // Sun_SocketQuitLink fields.
        String push = "{\"msgId\":\"p1\",\"msgType\":2005,\"content\":\"{\\\"cname\\\":\\\"room7\\\"}\",\"droppable\":false}";
        OriginalData frame = serverFrame(0x999, TeaUtil.encrypt(push.getBytes(), KEY.getBytes()));
        parser.parse(frame);
        // The same frame twice carries the same msgId p1.
        parser.parse(frame);
        // the repeat comes out as the bare PushMessage, which no receiver takes
        assertEquals(1, dispatched.stream().filter(m -> m instanceof Sun_SocketQuitLink).count());
        assertEquals("room7", ((Sun_SocketQuitLink) dispatched.get(2)).getCname());
    }

    /** A frame as the server sends it (no CRC tail), cut the way the client's reader cuts it. */
    private static OriginalData serverFrame(int cmd, byte[] body) {
        // No CRC tail, so the length field is head plus body: 15 + body.length.
        ByteBuffer f = ByteBuffer.allocate(15 + body.length);
        f.putShort((short) 0xCCCC).putInt(15 + body.length).put((byte) 1).putShort((short) cmd).putShort((short) 1).putInt(0).put(body);
        byte[] head = Arrays.copyOf(f.array(), 15);
        int bodyLength = new LiveReaderProtocol().getBodyLength(head, ByteOrder.BIG_ENDIAN);
        OriginalData data = new OriginalData();
        data.setHeadBytes(head);
        data.setBodyBytes(Arrays.copyOfRange(f.array(), 15, 15 + bodyLength));
        return data;
    }
}
