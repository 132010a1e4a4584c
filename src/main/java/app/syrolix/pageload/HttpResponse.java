package app.syrolix.pageload;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse {
    public String payload;
    public int statusCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HttpResponse)) return false;
        HttpResponse other = (HttpResponse) obj;
        if (!Intrinsics.areEqual(payload, other.payload)) return false;
        if (statusCode != other.statusCode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares: the payload hash (0 for none) times 31
        // plus the status hash.
        int result = (payload == null ? 0 : payload.hashCode()) * 31;
        return result + Integer.hashCode(statusCode);
    }

    @Override
    public final String toString() {
        return "HttpResponse(payload=" + payload + ", httpStatusCode=" + statusCode + ")";
    }
}
