// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform SDK): parameters of a consent information request.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
