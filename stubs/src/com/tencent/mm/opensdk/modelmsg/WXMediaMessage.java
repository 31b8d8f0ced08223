/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
