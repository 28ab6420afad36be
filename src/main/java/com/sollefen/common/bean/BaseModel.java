/*
 * Response status holder: success means code is exactly "0", and a null code throws.
 */
package com.sollefen.common.bean;

public class BaseModel {
    public String code;
    public String message;
    public boolean isSuccess() {
        if (code.equals("0")){
            return true;
        }else {
            return false;
        }
    }
}
