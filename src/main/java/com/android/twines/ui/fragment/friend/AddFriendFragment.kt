/*
 * Searches for a user by uid and opens that user's homepage when the search succeeds. initView
 * wires the search bar: submitted text goes to the request view model, and a text watcher toggles
 * the clear button. createObserver listens for the search result and routes it through parseState,
 * which either opens the homepage or shows a toast.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initEditText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentAddFriendBinding
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.state.AddFriendViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class AddFriendFragment : BaseFragment<AddFriendViewModel, FragmentAddFriendBinding>() {
    /**
     * The search request and its result LiveData live in this fragment-scoped view model, and
     * createObserver subscribes to that result.
     */
    private val requestAddFriendFragment: RequestAddFriendViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind.searchTitle) {
            searchTitleRoot.initEditText(JsonResUtil.getString("please_input_uid"), rightClick = { finish() })
            editText.initSearch(activity, isInputSearch = false, listener = {
                if (!TextUtils.isEmpty(it)) {
                    // TextUtils.isEmpty only rejects null or zero-length text, so an input of only
                    // spaces is still sent as a search.
                    requestAddFriendFragment.searchByUid(it, isShowDialog = true)
                }
            })
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable leaves the clear button as it is.
                    s ?: return
                    // Show the clear button only while there is non-blank input
                    mDatabind.searchTitle.ivClean.isVisible = s.trim().isNotEmpty()
                }

            })
            ivClean.setOnClickListener {
                // Setting empty text fires afterTextChanged, which then hides ivClean.
                mDatabind.searchTitle.editText.setText("")
            }
        }
    }

    override fun createObserver() {
        requestAddFriendFragment.searchUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // The found userId is passed on, and the opened page is tagged with the
                // ACCOUNT_TO_SEARCH source type.
                PersonalHomepageFragment.openActivity(requireContext(), it.userId, FriendSourceType.ACCOUNT_TO_SEARCH.type)
            }, {
                showToast(it)
            }, {

            }, {
                // The last parseState callback shows the "friend_search_no_data" string fetched
                // through JsonResUtil.
                ToastUtil.showToast(JsonResUtil.getString("friend_search_no_data"))
            })
        }
    }
}
