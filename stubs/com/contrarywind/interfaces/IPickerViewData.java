// Stand-in for Android-PickerView (not served by any registry here): an item that names itself in
// a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
