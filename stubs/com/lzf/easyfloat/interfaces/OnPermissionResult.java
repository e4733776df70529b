// Stand-in for EasyFloat (not served by any registry here): overlay-permission answer.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
