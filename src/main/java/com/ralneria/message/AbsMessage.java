/*
 * Builds outgoing binary frames: parse asks the subclass for its body bytes, encrypts them unless
 * the code is 1, then writes a 15-byte header, the body and a 2-byte CRC tail into one big-endian
 * buffer. Subclasses supply only getCode and parseBody, while the key and the packet counter are
 * static and shared by every instance.
 */
package com.ralneria.message;

import com.ralneria.core.core.iocore.interfaces.ISendable;
import com.ralneria.core.core.utils.BytesUtils;
import com.ralneria.utils.ByteUtil;
import com.ralneria.utils.CRC16Util;
import com.ralneria.utils.TeaUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**<br/>
 * message format:
 *
 * +---------------+---------------+-------------+
 *       head                 body                  tail
 * +-------------------------------------------+--------+
 *                 length          	              + crc     +
 *---------------------------------------------+--------+
 * msg 的组装
 */
public abstract class AbsMessage implements ISendable {

    private static int id = 0;

    /**
     * 获取业务编码,代表发送此包的类型
     *
     * @return
     */
    public abstract int getCode();

    public abstract byte[] parseBody();

    public static String sEncryKey="YOUR_TEA_KEY_16B";

    /**
     * 加密
     *
     * @param bytes
     * @return
     */
    private byte[] encryptIfAbsent(byte[] bytes) {
        // Code 1 bodies go out as they are; every other code is TEA-encrypted with the bytes of
        // sEncryKey in the platform default charset.
        if (getCode() == 1) {
            return bytes;
        }
        return TeaUtil.encrypt(bytes, sEncryKey.getBytes());
    }

    public static void main(String[] args) {
        intTo2Bytes(0x8999);
        byte[] bytes1 = ByteUtil.hexStringToBinary("8999");
        System.out.println();
        System.out.println(ByteUtil.binaryToHexString(bytes1));
    }

    /**
     * Advances the shared counter and wraps it: starting from 0 the first id is 1, and after 65534
     * the next value, 65535, fails the check and becomes 1.
     */
    private int plusId() {
        id++;
        if (id < 0 || id > 65534) {
            id = 1;
        }
        return id;
    }

    /**
     * @param encryKey
     */
    public static void setsEncryKey(String encryKey) {
        sEncryKey = encryKey;
    }

    @Override
    public final byte[] parse() {

        //加密 byte[]
        byte[] encryptedBody = encryptIfAbsent(parseBody());

        // For example, a 20-byte encrypted body gives 15 + 20 + 2 = 37, and that total is also the
        // value written into the header's length field.
        int msgLength = 15 + encryptedBody.length + 2;//header 15 字节, tail是 short
        ByteBuffer buffer = ByteBuffer.allocate(msgLength);
        buffer.order(ByteOrder.BIG_ENDIAN);
        writeHeader(buffer, msgLength);
        buffer.put(encryptedBody);
        writeTail(buffer);
        return buffer.array();
    }

    /**
     * Writes the two 0xCC marker bytes, the total length, a 0x01 byte, the 2-byte code, the 2-byte
     * id and four zero bytes.
     */
    private void writeHeader(ByteBuffer buffer, int msgLength) {
        buffer.put((byte)0xCC);
        buffer.put((byte)0xCC);
        buffer.put(BytesUtils.intToBytes2(msgLength));
        buffer.put((byte)0x01);

        buffer.put(intTo2Bytes(getCode()));
        buffer.put(BytesUtils.intTo2Bytes(plusId()));

        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);
    }

    /**
     * Keeps only the low 16 bits, high byte first; 0x8999 gives 0x89 then 0x99.
     */
    public static byte[] intTo2Bytes(int src) {

        byte[] dest = new byte[2];

        dest[0] = (byte) ((src >> 8) & 0xFF);
        dest[1] = (byte) (src & 0xFF) ;

        return dest;
    }
    private void writeTail(ByteBuffer buffer) {
        //crc 校验,从cc分隔符到 tail之间
        byte[] array = buffer.array();

        // Runs after the header and body are in place; start 2 and count length minus 4 cover the
        // bytes after the two markers and before the two tail bytes.
        byte[] crcBytes = CRC16Util.crcTbit(array, 2, array.length - 4);

        buffer.put(crcBytes);
    }


}
