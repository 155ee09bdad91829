/*
 * Receives socket callbacks and turns each incoming frame into a typed object for the dispatcher.
 * parse reads the command from the header, looks up the class registered through
 * registeMessageTemplate, copies the body and hands it to convertToObject. convertToObject
 * decrypts the body unless the command is plaintext, deserializes it with Gson and, when a
 * business parser is registered for that command, passes the object on for a second stage. For
 * command 2457 it acknowledges non-droppable messages and filters repeats by msgId with a set kept
 * for the parser's lifetime. Connection-state callbacks are dispatched as SocketConnectMessage
 * objects.
 */
package com.ralneria.parse;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.ralneria.LavSocketImpl;
import com.ralneria.SocketConfig;
import com.ralneria.SocketConnectMessage;
import com.ralneria.api.IMessageRegister;
import com.ralneria.core.client.sdk.client.ConnectionInfo;
import com.ralneria.core.client.sdk.client.action.ISocketActionListener;
import com.ralneria.core.core.iocore.interfaces.IPulseSendable;
import com.ralneria.core.core.iocore.interfaces.ISendable;
import com.ralneria.core.core.pojo.OriginalData;
import com.ralneria.core.core.utils.SLog;
import com.ralneria.dispatch.MessageDispatcher;
import com.ralneria.message.AbsMessage;
import com.ralneria.message.ResMessage;
import com.ralneria.utils.SocketChecker;
import com.ralneria.utils.TeaUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本消息解析
 */
public class LavMessageParser extends MessageParser<OriginalData> implements ISocketActionListener
        , IMessageRegister {

    public static final String TAG = "LavMessageParser";
    /**
     * Command-to-class table; a command with no entry is consumed silently in parse.
     */
    public SparseArray<Class<?>> mMessageTemplate = new SparseArray<>();
    public Gson parser = new Gson();

    /**
     * Second-stage parsers keyed by command; when this is null, the Gson result is returned
     * unchanged.
     */
    public SparseArray<IBusinessParser> mBusinessParsers;
    public SocketConfig socketConfig;

    public LavMessageParser(MessageDispatcher dispatcher, SparseArray<IBusinessParser> mBusinessParsers,SocketConfig socketConfig) {
        super(dispatcher);
        this.mBusinessParsers = mBusinessParsers;
        this.socketConfig = socketConfig;
    }


    /**
     * Returns null when body is null, when Gson yields null, or when a business parser returns
     * null, and parse then treats the frame as unknown. A JSONException is printed and falls
     * through to returning the plain Gson object.
     */
    private Object convertToObject(int cmd, Class clazz, byte[] body) {
        if (body != null) {
            body = decryptIfAbsent(cmd, body);

            String json = new String(body, Charset.defaultCharset());
            Object obj = parser.fromJson(json, clazz);
            // 查看是否有业务 Parser，分发出去
            Log.i("LavOkSocket","convertToObject: cmd = "+cmd);
            if (mBusinessParsers != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    String msgId = jsonObject.optString("msgId");
                    // For command 2457 the acknowledgement is sent before the duplicate check, so
                    // a repeated msgId is acknowledged again unless droppable is true, yet it is
                    // not parsed a second time.
                    if(cmd == 2457){
                        ResMessage resMessage = new ResMessage(msgId);
                        boolean droppable = jsonObject.optBoolean("droppable");
                        if(!droppable){
                            LavSocketImpl.Companion.getInstance().send(resMessage);
                        }
                        // The set is never cleared in this class, so any later message carrying an
                        // id already seen gets DUPLICATE.
                        if(!hashSet.contains(msgId)){
                            hashSet.add(msgId);
                            IBusinessParser businessParser = mBusinessParsers.get(cmd);
                            if (businessParser != null) {
                                return businessParser.parse(obj);
                            }
                        } else {
                            return DUPLICATE;
                        }
                    }else{
                        IBusinessParser businessParser = mBusinessParsers.get(cmd);
                        if (businessParser != null) {
                            return businessParser.parse(obj);
                        }
                    }
                }catch (JSONException exception){
                    exception.printStackTrace();
                }
            }
            return obj;
        }
        return null;
    }

    /**
     * Holds the msgIds of command 2457 messages already passed to the business parser.
     */
    private Set hashSet = new HashSet();

    /**
     * Sentinel compared by identity in parse, so a repeated message is neither dispatched nor
     * reported as unknown.
     */
    private static final Object DUPLICATE = new Object();

    /**
     * 命令 32769 和 32770 的消息体是明文，其他的都是 tea 对称加密过的
     */
    private byte[] decryptIfAbsent(int cmd, byte[] body) {
        // Every other command goes through TeaUtil.decrypt with the key that the auth receiver
        // stores through AbsMessage.setsEncryKey after a successful login.
        if (cmd == 32769 || cmd == 32770) {
            return body;
        }
        return TeaUtil.decrypt(body, AbsMessage.sEncryKey.getBytes());
    }

    /**
     * Passes the decrypted text of a frame that had a template but produced no object to the
     * listener's messageNotStatement. It does nothing without a config or listener, and any
     * exception, including one from decryption, is only printed.
     */
    private void handlerUnknowMsg(int cmd, byte[] body) {
        try {
            if (this.socketConfig != null) {
                if (this.socketConfig.getSocketEventListener() !=null) {
                    byte[] decrypte = decryptIfAbsent(cmd, body);

                    String json = new String(decrypte, Charset.defaultCharset());

                    this.socketConfig.getSocketEventListener().messageNotStatement(json);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 复制一份消息体，不去掉 crc 位
     */
    private byte[] remove2CrcBit(byte[] origin) {

        ByteBuffer buffer = ByteBuffer.allocate(origin.length);
        buffer.order(ByteOrder.BIG_ENDIAN);

        buffer.put(origin, 0, origin.length);

        return buffer.array();
    }

    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
        // Failure, disconnection and IO shutdown all dispatch a SocketConnectMessage carrying the
        // exception; the receiver side switches on the action string.
        SLog.w("onSocketConnectionFailed " + e.getMessage());
        dispatcher.dispatch(new SocketConnectMessage(action, e));
    }

    @Override
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
        SLog.w("onSocketConnectionSuccess " + action);
        dispatcher.dispatch(new SocketConnectMessage(action));
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
        SLog.w("onSocketDisconnection " + e.getMessage());
        dispatcher.dispatch(new SocketConnectMessage(action, e));
    }

    @Override
    public void onSocketIOThreadShutdown(String action, Exception e) {
        SLog.w("onSocketIOThreadShutdown " + e.getMessage());
        dispatcher.dispatch(new SocketConnectMessage(action, e));
    }

    @Override
    public void onSocketIOThreadStart(String action) {
        SLog.w("onSocketIOThreadStart " + action);
        dispatcher.dispatch(new SocketConnectMessage(action));
    }

    @Override
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
        // Read frames go through parse, and the resulting object is dispatched to whichever
        // receiver handles its class.
        parse(data);
    }

    @Override
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
        SLog.w("onSocketWriteResponse " + data);
        // Written packets are dispatched unchanged, so receivers can observe outgoing messages by
        // their class.
        dispatcher.dispatch(data);
    }

    @Override
    public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
        // 心跳包不回调给用户
    }

    @Override
    public void parse(OriginalData originalData) {
        // The command comes from the header bytes; the body is only touched once a template exists
        // for that command.
        int cmd = SocketChecker.optCmd(originalData.getHeadBytes());
        Class clazz = mMessageTemplate.get(cmd);
        // 未能找到的 cmd 就消费了
        if (clazz == null) {
            return;
        }

        Object obj = convertToObject(cmd, clazz, remove2CrcBit(originalData.getBodyBytes()));
        if (obj == DUPLICATE) {
            return;
        }
        if (obj != null) {
            dispatcher.dispatch(obj);
        } else {
            // The body is copied and decrypted again here, independently of the copy used in
            // convertToObject.
            handlerUnknowMsg(cmd, remove2CrcBit(originalData.getBodyBytes()));
        }
    }

    @Override
    public void registeMessageTemplate(int cmd, Class<?> template) {
        // Registering the same command again replaces the earlier class.
        mMessageTemplate.put(cmd, template);
    }

}
