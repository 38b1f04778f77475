package com.pribero.shouhulife;

import com.pribero.apistub.ApiStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The API stand-in on this machine, started for each test class that extends this. */
public abstract class StubTest {
    static ApiStub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new ApiStub("127.0.0.1", Integer.getInteger("apistub.port")).start();
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }
}
