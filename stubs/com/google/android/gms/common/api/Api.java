// Stand-in for Play services Api: a named API with its client builder and client key.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey clientKey;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    // Stand-in for the API's client builder: told apart by its number.
    public static class AbstractClientBuilder {
        public final int number;

        public AbstractClientBuilder(int number) {
            this.number = number;
        }
    }

    // Stand-in for the API's client key: told apart by its number.
    public static final class ClientKey {
        public final int number;

        public ClientKey(int number) {
            this.number = number;
        }
    }
}
