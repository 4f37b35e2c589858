package com.ralladex.vrmu.stub.server;

/**
 * Part of the stand-in API server (the app's backend can't be had). One class per area
 * (HomeRoutes, AccountRoutes, MusicRoutes, ...) implements it; StubServer finds the classes by
 * name and calls {@link #register(StubServer)}, where the class adds its paths with
 * {@code server.get(path, handler)} / {@code server.post(path, handler)}. Needs a no-arg ctor.
 */
public interface Routes {
    void register(StubServer server);
}
