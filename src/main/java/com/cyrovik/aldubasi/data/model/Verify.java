/*
 * Carries one code string that Gson reads and writes under the JSON key "code"; apart from Gson,
 * the nested Builder is the only code that sets it.
 */
package com.cyrovik.aldubasi.data.model;

import com.google.gson.annotations.SerializedName;

public class Verify {

    @SerializedName("code")
    private String mCode;

    public String getCode() {
        return mCode;
    }


    public static class Builder {

        private String mCode;

        public Verify.Builder withCode(String code) {
            mCode = code;
            return this;
        }

        /**
         * Copies whatever the Builder holds, which is null if withCode was never called.
         */
        public Verify build() {
            Verify verify = new Verify();
            verify.mCode = mCode;
            return verify;
        }

    }

}
