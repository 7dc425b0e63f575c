/*
 * Throwable whose message pairs the supported version code passed in with the current version code
 * written into the text.
 */
package com.lornevel.app.domain.data.errors;

public final class OldAppVersionError extends Throwable {

    public OldAppVersionError(String supportedVersionCode) {
        super("Supported app version code = " + supportedVersionCode
                + ", current version code = 8 is not supported");
    }

}
