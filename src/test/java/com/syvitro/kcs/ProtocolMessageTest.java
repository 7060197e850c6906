package com.syvitro.kcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syvitro.kcs.auth.RequestOuterClass$Request;
import org.junit.Test;

/** The remote-control messages decode and encode in protobuf's wire format. */
public class ProtocolMessageTest {

    // field 1 (processRemoteLogin), length-delimited, empty message
    private static final byte[] REMOTE_LOGIN = {0x0A, 0x00};

    @Test
    public void requestOneofIsReadAndWrittenBack() throws InvalidProtocolBufferException {
        RequestOuterClass$Request request = RequestOuterClass$Request.parseFrom(REMOTE_LOGIN);
        assertTrue(request.hasProcessRemoteLogin());
        assertEquals(RequestOuterClass$Request.TypeCase.PROCESSREMOTELOGIN, request.getTypeCase());
        assertArrayEquals(REMOTE_LOGIN, request.toByteArray());
    }

    @Test
    public void emptyRequestHasNoType() throws InvalidProtocolBufferException {
        RequestOuterClass$Request request = RequestOuterClass$Request.parseFrom(new byte[0]);
        assertFalse(request.hasProcessRemoteLogin());
        assertEquals(RequestOuterClass$Request.TypeCase.TYPE_NOT_SET, request.getTypeCase());
        assertEquals(0, request.toByteArray().length);
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedMessageIsRefused() throws InvalidProtocolBufferException {
        RequestOuterClass$Request.parseFrom(new byte[] {0x0A, 0x05});
    }
}
