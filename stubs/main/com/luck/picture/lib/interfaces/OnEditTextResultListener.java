// Stand-in for the picker's text-edit callback (not served here): the @-names, @-ids and text edited in the picker.
package com.luck.picture.lib.interfaces;

import java.util.List;

public interface OnEditTextResultListener {
    void onEditText(List<String> atNames, List<String> atIds, String content);
}
