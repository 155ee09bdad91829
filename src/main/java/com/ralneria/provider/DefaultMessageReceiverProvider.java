/*
 * Supplies message receivers for the connection lifecycle and drives login and heartbeat. A
 * PermanentIController, added at construction, maps SocketConnectMessage, AuthResMessage and
 * PluseResMessage to inner receivers. After a successful connection an AuthMessage built from the
 * config is sent. A successful auth reply stores the encryption key, notifies the listener and
 * starts the pulse, while a failed one disconnects and reports token problems. Each heartbeat
 * reply is fed to the pulse manager.
 */
package com.ralneria.provider;

import com.ralneria.LavSocketImpl;
import com.ralneria.PluseResMessage;
import com.ralneria.SocketConfig;
import com.ralneria.SocketConnectMessage;
import com.ralneria.api.IMessageReceiver;
import com.ralneria.api.IReceiverProvider;
import com.ralneria.api.IReceiverProviderManager;
import com.ralneria.api.LavSocketEventListener;
import com.ralneria.core.client.sdk.client.connection.IConnectionManager;
import com.ralneria.message.AbsMessage;
import com.ralneria.message.AuthMessage;
import com.ralneria.message.AuthResMessage;
import com.ralneria.message.PluseMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultMessageReceiverProvider implements IReceiverProviderManager {
    /**
     * Copy-on-write list, so a caller iterating it works on a snapshot that concurrent add or
     * remove calls do not disturb.
     */
    private List<IReceiverProvider> mControllers = new CopyOnWriteArrayList<>();
    private IConnectionManager connectionManager;
    private SocketConfig mConfig;

    public DefaultMessageReceiverProvider(IConnectionManager connectionManager, SocketConfig config) {
        this.connectionManager = connectionManager;
        this.mConfig = config;
        mControllers.add(new PermanentIController());
    }

    @Override
    public void addProvider(IReceiverProvider provider) {
        // Removing first keeps a provider listed once, and inserting at index 0 puts the newest
        // first; adding A then B gives [B, A, PermanentIController].
        mControllers.remove(provider);
        mControllers.add(0, provider);
    }

    @Override
    public void removeProvider(IReceiverProvider provider) {
        mControllers.remove(provider);
    }

    @Override
    public List<IReceiverProvider> getProviders() {
        // Returns the live list itself, so callers see later additions and removals.
        return mControllers;
    }

    /**
     * The receivers read mConfig each time a message arrives, so a new config takes effect for the
     * next auth request and listener calls.
     */
    public void updateSocketConfig(SocketConfig config) {
        this.mConfig = config;
    }

    private IMessageReceiver<SocketConnectMessage> socketConnectMessageIMessageReceiver = new IMessageReceiver<SocketConnectMessage>() {
        @Override
        public void onMessageReceived(SocketConnectMessage message) {
            // The listener is optional and looked up per message; a null config leaves it null.
            LavSocketEventListener socketEventListener = null;
            if (mConfig != null){
                socketEventListener = mConfig.getSocketEventListener();
            }

            switch (message.getAction()) {
                case "action_connection_success":
                    if(socketEventListener!=null){
                        socketEventListener.onSocketConnected();
                    }

                    // Login is sent right after the connection succeeds, using credentials from
                    // the current config; the reply comes back as AuthResMessage.
                    AuthMessage authMsg = new AuthMessage(mConfig.getAppId(),
                            mConfig.getUserId(), mConfig.getToken(), mConfig.getAppKey());
                    connectionManager.send(authMsg);

                    break;
                case "action_connection_failed":
                    if (socketEventListener != null) {
                        socketEventListener.onSocketConnectionFailed(message.getException(),null);
                    }
                    break;
                case "action_disconnection":
                    if (socketEventListener !=null) {
                        socketEventListener.onSocketDisConnected(message.getException());
                    }
                    break;
                // Any other action string is ignored.
                default:
                    break;
            }
        }
    };

    public class PermanentIController implements IReceiverProvider {
        /**
         * Lookup is by exact class, so a subclass of a registered message type gets no receiver
         * from this map.
         */
        public Map<Class<?>, IMessageReceiver> defaultReicever;

        public PermanentIController() {
            defaultReicever = new HashMap<>();

            defaultReicever.put(SocketConnectMessage.class, socketConnectMessageIMessageReceiver);
            // 监听登录的消息
            defaultReicever.put(AuthResMessage.class, authMessageIMessageReceiver);

            // 监听心跳响应
            defaultReicever.put(PluseResMessage.class, pluseResMessageIMessageReceiver);

            // 其他业务消息，由业务自己去实现

        }

        @Override
        public IMessageReceiver optReceiver(Class msgClass) {
            return defaultReicever.get(msgClass);
        }

        @Override
        public boolean valid() {
            // Reports itself valid unconditionally.
            return true;
        }
    }


    private IMessageReceiver<AuthResMessage> authMessageIMessageReceiver = new IMessageReceiver<AuthResMessage>() {
        @Override
        public void onMessageReceived(AuthResMessage message) {

            // The key stored here is the one decryptIfAbsent uses for every later frame except
            // commands 32769 and 32770.
            if (message.isAuthed()) {
                // 登录成功，就取出加密秘钥，保存下来
                AbsMessage.setsEncryKey(message.getEncryKey());

                if (mConfig != null && mConfig.getSocketEventListener() != null) {
                    mConfig.getSocketEventListener().onLoginSuccess(mConfig.getToken());
                }
            } else {
                // 登录失败
                LavSocketImpl.Companion.getInstance().disConnect();

                if (mConfig != null && mConfig.getSocketEventListener() != null) {

                    if(message.getCode() == 2){
                        //token不正确
                        mConfig.getSocketEventListener().onTokenIncorrect();
                    }else if(message.getCode() == 5){
                        //token过期
                        mConfig.getSocketEventListener().onTokenInvalid();
                    }
                }
                // Returning here keeps the pulse from starting after a failed login.
                return;



            }
            // 启动心跳
            connectionManager.getPulseManager().setPulseSendable(new PluseMessage(mConfig.getAppId(),
                    mConfig.getUserId(), mConfig.getAppKey()));
            // pulse() is called only after setPulseSendable, so the heartbeat packet is in place
            // before sending begins.
            connectionManager.getPulseManager().pulse();
        }
    };


    // 心跳的响应，则再次开启本次心跳
    private IMessageReceiver<PluseResMessage> pluseResMessageIMessageReceiver = new IMessageReceiver<PluseResMessage>() {
        @Override
        public void onMessageReceived(PluseResMessage message) {
            // Only the arrival of the reply matters here; its content is not read.
            connectionManager.getPulseManager().feed();
        }
    };
}
