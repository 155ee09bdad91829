package stub.server;

/** For tests outside this package: a user logged in through the stub server's quickLogin, as {userId, token}. */
public final class Logins {
    private Logins() {
    }

    public static String[] quickLogin(String device) throws Exception {
        ApiClient client = new ApiClient(device);
        client.quickLogin();
        return new String[] {client.userId, client.token};
    }
}
