/*
 * Runs a one-to-one chat screen: it loads the stored conversation with the partner in bean and
 * shows it in pages of ten in a pull-to-refresh list. dealMessage and dealsendMsg write each
 * outgoing message and a conversation record to the local DAOs, then push plain messages to the
 * chat server through sendMessage. Photo and video picks return through onActivityResult and are
 * uploaded to OSS before they enter the same send path, carrying their type in the shared chatType
 * field. A receiver registered in init and removed in onDestroy reloads the list on each
 * new-message broadcast.
 */
package com.obroto.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.baidu.ar.g.r
import com.pribero.shouhulife.R
import com.pribero.shouhulife.db.MessageDao
import com.pribero.shouhulife.db.RecordDao
import com.pribero.shouhulife.entity.AddPictureModelBean
import com.pribero.shouhulife.entity.MapData
import com.pribero.shouhulife.entity.MyMessagebean
import com.pribero.shouhulife.entity.PointInfo
import com.pribero.shouhulife.entity.Recordbean
import com.pribero.shouhulife.entity.UserData
import com.pribero.shouhulife.helper.BaseApplicasion
import com.pribero.shouhulife.helper.OSSManager
import com.pribero.shouhulife.helper.UserModel
import com.pribero.shouhulife.helper.YDMessageManager
import com.pribero.shouhulife.ui.activity.PhotoListActivity
import com.pribero.shouhulife.ui.adapter.ChatAdapter
import com.pribero.shouhulife.ui.adapter.ChatGridAdapter
import com.pribero.shouhulife.ui.adapter.EmotionFragmentPagerAdapter
import com.pribero.shouhulife.ui.fragments.EmotionBaseFragment
import com.pribero.shouhulife.util.BitmapUtil
import com.pribero.shouhulife.util.ChannelUtil
import com.pribero.shouhulife.util.Constants
import com.pribero.shouhulife.util.DensityUtil
import com.pribero.shouhulife.util.DeviceUtils
import com.pribero.shouhulife.util.FileSizeUtil
import com.pribero.shouhulife.util.FileUtils
import com.pribero.shouhulife.util.LogUtil
import com.pribero.shouhulife.util.NetworkUtils
import com.pribero.shouhulife.util.PictureUtil
import com.pribero.shouhulife.util.StringUtills
import com.pribero.shouhulife.util.Tools
import com.pribero.shouhulife.util.URLConstants
import com.pribero.shouhulife.util.VideoUtil
import com.pribero.shouhulife.widget.GiftDialog
import com.pribero.shouhulife.widget.SimpleTextWatcher
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshBase
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView
import com.misarex.OkHttpUtils
import com.misarex.callback.DialogCallback
import com.misarex.shouhulife.entity.HttpResultBean

import java.io.File
import java.util.Date

import okhttp3.Call

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Chat fragment for one partner, given as bean; showTitle decides whether the top bar is visible.
 * It also handles the storage-permission results that the private photo and video pickers request.
 */
@Suppress("DEPRECATION")
class ChatFragment(
    val isCallLive: Boolean = false,
    val bean: UserData,
    val showTitle: Boolean = true
) :
    BaseFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Set from the stored VIP and SVIP levels in init and handed to ChatGridAdapter, so it must be
     * computed before initMoreTools runs.
     */
    private var isVip = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view wiring happens here, after the layout from getContentView exists, because every
        // step looks views up through requireView.
        init()
    }

    /**
     * Order matters here: mybean is loaded before initWidget, which reads mybean.uid to mark
     * messages read and load them. The receiver is registered only after the list and adapter
     * exist, because its callback calls refreshMessage, which uses both.
     */
    private fun init() {
        val userVip = sp!!.getInt(Constants.USER_VIP, 0)
        val userSVip = sp!!.getInt(Constants.USER_SVIP, 0)
        // A user counts as VIP when either level is above zero; a missing key reads as 0, which
        // gives false.
        isVip = userVip > 0 || userSVip > 0
        mybean = UserModel.getMyself(activity)
        initWidget()
        initMoreTools()
        initEmotionPv()
        receiver = MessageReceiver()
        val filter = IntentFilter()
        filter.addAction(Constants.HAVE_NEW_MSG)
        activity!!.registerReceiver(receiver, filter)
        val topLayout = requireView().findViewById<RelativeLayout>(R.id.yudao_top_layout)
        topLayout.visibility = if (showTitle) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.send_btn).setOnClickListener { sendClick() }
        // Pressing the keyboard's send action sends the text the same way as the button. Returning
        // false leaves the event to the default editor handling as well.
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendClick()
            }
            false
        }
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).addTextChangedListener(object :
            SimpleTextWatcher() {

            // The send button is shown only while the input holds at least one character, so an
            // empty field has no visible button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.send_btn).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.send_btn).visibility = View.GONE
                }
            }

        })
        // Tapping the text field closes the emoticon panel so that it does not stay open next to
        // the soft keyboard.
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).setOnClickListener {
            val layout = requireView().findViewById<RelativeLayout>(R.id.chat_eiv_inputview)
            layout.visibility = View.GONE
        }
        // Toggles the emoticon panel, hiding the soft keyboard first so that the two inputs are
        // not on screen together.
        requireView().findViewById<ImageView>(R.id.record_emotion_btn).setOnClickListener {
            Tools.hideSoftKeyboard(activity)
            val layout = requireView().findViewById<RelativeLayout>(R.id.chat_eiv_inputview)
            if (layout.visibility == View.VISIBLE) {
                val layout = requireView().findViewById<RelativeLayout>(R.id.chat_eiv_inputview)
                layout.visibility = View.GONE
            } else {
                val layout = requireView().findViewById<RelativeLayout>(R.id.chat_eiv_inputview)
                layout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Sets up the message list: pull-down loads an older page through GetDataTask, the title shows
     * the partner's remark or else the nick, and stored messages from this partner are marked read
     * before the first load.
     */
    private fun initWidget() {
        val pull_refresh_list =
            requireView().findViewById<PullToRefreshListView>(R.id.mPullRefreshListView)
        pull_refresh_list.setOnRefreshListener(object :
            PullToRefreshBase.OnRefreshListener2<ListView> {

            // Only pull-down is enabled below, so this callback is left empty.
            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>?) {
            }

            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>?) {
                GetDataTask().execute()
            }
        })

        requireView().findViewById<PullToRefreshListView>(R.id.mPullRefreshListView).mode =
            PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH

        val mRefreshableView = requireView().findViewById<PullToRefreshListView>(R.id.mPullRefreshListView)
        mListView = mRefreshableView.refreshableView
        // Getting the inner ListView from the pull-to-refresh wrapper lets the rest of the class
        // use plain ListView calls such as setSelection and stack-from-bottom.
        mListView.choiceMode = ListView.CHOICE_MODE_SINGLE

        mListView.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id -> false }

        val tempScreenWidth = DensityUtil.getDisplayWidth(activity)
        // Displays wider than 1080 px get a larger input font, 18sp.
        if (tempScreenWidth > 1080) {
            requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).textSize = 18f
        }
        mListView.isFocusable = true

        // An empty or null remark falls back to the partner's nick.
        if (TextUtils.isEmpty(bean.uremark))
            requireView().findViewById<TextView>(R.id.yudao_chat_title_text).text = bean.nick
        else {
            requireView().findViewById<TextView>(R.id.yudao_chat_title_text).text = bean.uremark
        }
        MessageDao.getInstance().readAllmsg(bean.uid, mybean.uid)

        // getMessageData creates mAdapter, so the page-size check below has to come after it.
        getMessageData()

        // Fewer than ten messages means the first page already shows the whole conversation, so
        // pulling for older ones is turned off.
        if (mAdapter.count < 10) {
            requireView().findViewById<PullToRefreshListView>(R.id.mPullRefreshListView).setPullToRefreshEnabled(
                false
            )
        }
    }

    /**
     * Builds the emoticon pager from two EmotionBaseFragment pages that both write into the
     * message field, and adds a row of tab icons, one per page. The icon's tag holds its page
     * index, so a tap on it and a swipe of the pager stay in step through draw_Point.
     */
    private fun initEmotionPv() {
        val fragment1 = EmotionBaseFragment(
            BaseApplicasion.mEmoticons,
            requireView().findViewById<EmoticonsEditText>(R.id.msgEditText), 1001
        )
        val fragment2 = EmotionBaseFragment(
            BaseApplicasion.mEmoticons,
            requireView().findViewById<EmoticonsEditText>(R.id.msgEditText), 1002
        )
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)

        // The pager adapter is created with the activity's fragment manager, not this fragment's
        // child manager.
        mEmotionAdapter = EmotionFragmentPagerAdapter(activity!!.supportFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.emotion_contains_vp).adapter = mEmotionAdapter

        for (i in fragmentList.indices) {
            val iv = ImageView(activity)
            // Each tab icon is one fifth of the screen width and fills the tab row's height.
            val widthPx = DeviceUtils.getScreenWidth(activity) / 5
            val params = LinearLayout.LayoutParams(widthPx, ViewGroup.LayoutParams.MATCH_PARENT)
            iv.tag = i
            iv.layoutParams = params
            iv.setPadding(10, 10, 10, 10)

            // Only the first tab starts with the selected background, which matches the pager
            // being set to page 0.
            if (i == 0) {
                requireView().findViewById<ViewPager>(R.id.emotion_contains_vp).currentItem = 0
                iv.setBackgroundResource(com.kill.huidan.R.drawable.emotion_type_selected)
                iv.setImageResource(com.kill.huidan.R.drawable.type_tag_base)
            } else if (i == 1) {
                iv.setBackgroundResource(com.kill.huidan.R.drawable.emotion_type_selector)
                iv.setImageResource(com.kill.huidan.R.drawable.zemd1)
            } else {
                iv.setBackgroundResource(com.kill.huidan.R.drawable.emotion_type_selector)
                iv.setImageResource(com.kill.huidan.R.drawable.type_tag_katong)
            }
            typeViews.add(iv)
            requireView().findViewById<LinearLayout>(R.id.type_iv_image).addView(iv)

            iv.setOnClickListener {
                val pager = requireView().findViewById<ViewPager>(R.id.emotion_contains_vp)
                // The tag stores the icon's index, so index 1 selects the second emoticon page.
                pager.currentItem = iv.tag.toString().toInt()
            }
        }
        requireView().findViewById<ViewPager>(R.id.emotion_contains_vp).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                draw_Point(position)
            }
        })
    }

    /**
     * Marks the tab icon at index as selected and resets every other icon to the selector
     * background. An index outside the list leaves all icons unselected.
     */
    fun draw_Point(index: Int) {
        for (i in typeViews.indices) {
            if (index == i) {
                typeViews[i].setBackgroundResource(com.kill.huidan.R.drawable.emotion_type_selected)
            } else {
                typeViews[i].setBackgroundResource(com.kill.huidan.R.drawable.emotion_type_selector)
            }
        }
    }

    /**
     * Sends the typed text as a type 100 message. It stops with a toast when the user's own uid
     * equals the partner's oid, or when the field is empty.
     */
    private fun sendClick() {
        if (mybean.uid == bean.oid) {
            showResultToast("不能给自己发消息", 2)
            return
        }
        val msg = requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).text.toString()
        if (TextUtils.isEmpty(msg)) {
            showResultToast("请输入聊天消息", 2)
            return
        }
        // Type 100 is a plain text message. Uploads copy chatType when they start, so this
        // reset does not change them.
        chatType = 100
        dealMessage(100, msg, "")
    }

    /**
     * The layout inflated by BaseFragment; every view ID used in this class is looked up inside
     * it.
     */
    override fun getContentView(): Int {
        return com.kill.huidan.R.layout.frg_chat
    }

    /**
     * Fills a three-column grid with the private photo, private video and gift tools. The click
     * handler below matches on the same label strings that are added here, so changing a label in
     * one place needs the same change in the other. For the partner whose uid equals
     * Constants.KEFU the grid is hidden.
     */
    private fun initMoreTools() {
        var list = mutableListOf<String>()
        list.add("私密照片")
        list.add("私密视频")
        list.add("礼物")
        if (bean.uid == Constants.KEFU) {
            requireView().findViewById<RecyclerView>(R.id.chat_grid).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.chat_grid).layoutManager =
            GridLayoutManager(activity, 3)
        gridAdapter = ChatGridAdapter(activity, list, isVip)
        requireView().findViewById<RecyclerView>(R.id.chat_grid).adapter = gridAdapter
        gridAdapter.setOnItemClickListener(object : ChatGridAdapter.OnItemClickListener {
            override fun onClick(s: String?) {
                when (s) {
                    "私密视频" -> {
                        privateVideo()
                    }
                    "礼物" -> {
                        // The gift dialog dims the activity to half opacity while it is shown, and
                        // its dismiss listener sets full opacity back.
                        giftPopWindow = GiftDialog(activity, bean, true)
                        giftPopWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                            override fun onDismiss() {
                                Tools.backgroundAlpha(activity, 1.0f)
                            }
                        })
                        giftPopWindow.show()
                        Tools.backgroundAlpha(activity, 0.5f)
                    }
                    "私密照片" -> {
                        privatePhoto()
                    }
                }
            }
        })

    }

    private lateinit var giftPopWindow: GiftDialog
    private lateinit var mybean: UserData
    private lateinit var mAdapter: ChatAdapter
    private lateinit var mListView: ListView
    /**
     * The whole stored conversation in the order MessageDao returns it. getShowList takes the
     * displayed page from the end of this list.
     */
    private var allList: List<MyMessagebean> = ArrayList()
    /**
     * Message type of the upload in progress: 901 for a private image and 902 for a private video;
     * sendClick sets it to 100.
     */
    var chatType = 100
    /**
     * ID of the last message in the adapter, recorded when the list is scrolled to its end.
     */
    private var currntMsgId: Long = 0
    private lateinit var gridAdapter: ChatGridAdapter
    private var mEmotionAdapter: EmotionFragmentPagerAdapter? = null
    private var fragmentList = ArrayList<Fragment>()
    private var typeViews = ArrayList<ImageView>()
    /**
     * Coin price returned by the picker. dealsendMsg converts it with toInt for types 901 and 902,
     * so it must hold a number then.
     */
    private var strCoin: String? = null
    /**
     * Local path of the picked video, stored as videoLocalPath for types 902 and 400.
     */
    private var mPath: String? = null
    /**
     * Remote path of the uploaded video thumbnail, stored as videoImgPath for types 902 and 400.
     */
    private var newImagePath: String? = null
    /**
     * Collects the remote path generated for each picked private photo.
     */
    private val pathlist = ArrayList<String>()

    /**
     * Reloads the conversation, creates a new adapter showing the current page, and scrolls to the
     * last row. Lists longer than ten messages are stacked from the bottom so that the newest
     * messages sit against the input bar.
     */
    fun getMessageData() {
        allList = MessageDao.getInstance().getMessageList(bean.uid, mybean.uid, true)
        if (allList.size > 10) {
            mListView.isStackFromBottom = true
        } else {
            mListView.isStackFromBottom = false
        }
        mAdapter = ChatAdapter(activity, getShowList(), mybean, bean)
        mListView.adapter = mAdapter
        // A tap on any message closes the emoticon panel and the soft keyboard.
        mListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            val layout = requireView().findViewById<RelativeLayout>(R.id.chat_eiv_inputview)
            layout.visibility = View.GONE
            Tools.hideSoftKeyboard(activity)
        }
        mListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(p0: AbsListView?, p1: Int) {

            }

            override fun onScroll(p0: AbsListView?, p1: Int, p2: Int, p3: Int) {
                // The check is against the adapter count plus two. For example, with 10 messages,
                // a first visible index of 5 and 7 visible rows give 12, which matches, and the ID
                // of the last message is then recorded.
                if (p1 + p2 == mAdapter.count + 2) {
                    val datas = mAdapter.datas as List<MyMessagebean>
                    if (datas.size != 0) {
                        currntMsgId = datas[datas.size - 1].messageID
                    }
                }
            }
        })
        // An empty adapter gives setSelection(-1).
        mListView.setSelection(mAdapter.count - 1)
    }

    /**
     * Number of ten-message pages currently shown. GetDataTask raises it by one on each pull that
     * finds more messages.
     */
    private var current = 1
    /**
     * Returns the newest current*10 messages, or all of them when there are fewer. For example,
     * with 25 stored messages, current 1 gives subList(15, 25), current 2 gives subList(5, 25) and
     * current 3 gives subList(0, 25).
     */
    private fun getShowList(): List<MyMessagebean> {
        val sizemax = if (allList.size > current * 10) current * 10 else allList.size
        return allList.subList(allList.size - sizemax, allList.size)
    }

    /**
     * Opens the photo picker in private mode with request code 10 when read-storage permission is
     * already held. Otherwise it asks for permission with code 1007, and onPermissionsGranted
     * calls this method again.
     */
    fun privatePhoto() {
        val perms = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE)

        if (EasyPermissions.hasPermissions(activity!!, *perms)) {
            //有权限
            val mIntent = Intent(activity!!, PhotoListActivity::class.java)
            mIntent.putExtra("type", 1)
            mIntent.putExtra("isprivate", true)
            startActivityForResult(mIntent, 10)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "请开启存储权限",
                1007,
                *perms
            )
        }
    }

    /**
     * Same flow as privatePhoto for videos: picker type 2, result code 11, and permission request
     * code 1008.
     */
    fun privateVideo() {
        val perms = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity!!, *perms)) {
            val mInnent = Intent(context, PhotoListActivity::class.java)
            mInnent.putExtra("type", 2)
            mInnent.putExtra("isprivate", true)
            startActivityForResult(mInnent, 11)
        } else {
            EasyPermissions.requestPermissions(
                this, "请开启存储权限",
                1008, *perms
            )
        }
    }

    /**
     * Re-runs the picker that asked for permission, chosen by request code.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1007) privatePhoto()
        else if (requestCode == 1008) privateVideo()
    }

    /**
     * When the user has permanently refused, a dialog offers to open the app settings. Otherwise a
     * message chosen by request code is shown; codes 1007 and 1008 from the pickers here reach the
     * final generic message.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("授权失败")
                .setRationale("是否前往设置开启权限？")
                .setRequestCode(requestCode)
                .build()
                .show()
        } else if (requestCode == 1004) {
            showToast("没有位置权限，无法获取位置信息")
        } else if (requestCode == 1002) {
            showToast("没有存储权限，无法获取图片")
        } else if (requestCode == 1003) {
            showToast("没有录音权限，无法录音")
        } else if (requestCode == 1001) {
            showToast("没有相机权限，无法拍照")
        } else {
            showToast("没有权限")
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen loses focus, so that it does not remain over the next
        // screen.
        Tools.hideSoftKeyboard(activity, requireView().findViewById<EmoticonsEditText>(R.id.msgEditText))
    }

    private lateinit var receiver: MessageReceiver

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
        // Pairs with the registration in init. Unregistering in onDestroy, not onDestroyView,
        // keeps the receiver alive as long as the fragment exists.
        activity!!.unregisterReceiver(receiver)
    }

    /**
     * On a new-message broadcast, reloads the list so that incoming and status-changed messages
     * appear.
     */
    inner class MessageReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Constants.HAVE_NEW_MSG) {
                refreshMessage()
            }
        }
    }

    /**
     * Handles a pull-down. After a one-second background wait it reloads the conversation on the
     * main thread and widens the displayed range by one page.
     */
    @SuppressLint("HandlerLeak")
    inner class GetDataTask : AsyncTask<Void, Void, String>() {

        var lastposition: Int = -1

        init {
            // Taken when the task is created, this is the number of rows shown before the pull.
            // onPostExecute compares the reloaded size against it and uses it to keep the same row
            // in view.
            lastposition = mAdapter.count
        }

        override fun doInBackground(vararg params: Void?): String {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
            }
            return ""
        }

        override fun onPostExecute(result: String?) {
            mListView.transcriptMode = ListView.TRANSCRIPT_MODE_NORMAL
            // Stack-from-bottom is turned off so that rows added at the top push the list down
            // instead of keeping it pinned to the bottom.
            if (mListView.isStackFromBottom) {
                mListView.isStackFromBottom = false
            }
            allList =
                MessageDao.getInstance().getMessageList(bean.uid, mybean.uid, true)

            // For example, with 10 of 25 messages shown, the next page shows 20, and selecting 20
            // - 10 = 10 brings the row that was first before the pull back to the top. When there
            // is nothing older, the list jumps to the first row.
            if (allList.size > lastposition) {
                current += 1
                val list = getShowList()
                mAdapter.setData(list)
                mListView.setSelection(list.size - lastposition)
            } else {
                mListView.setSelection(0)
            }
            // Ends the refresh animation whether or not a new page was added.
            requireView().findViewById<PullToRefreshListView>(R.id.mPullRefreshListView).onRefreshComplete()
            super.onPostExecute(result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, as is a result that arrives without an intent.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            // Private photo result: only the first picked image is used. A remote path is
            // generated for it, and chatType is set to 901 before the upload starts, so the upload
            // sends it as a private image.
            10 -> {
                val images: List<String>? =
                    data.extras!!.get("images") as List<String>?
                strCoin = data.getStringExtra("coin")
                if (images != null && images.size > 0) {
                    val p = Tools.getImageRemotePath(
                        activity,
                        Constants.IMAGE,
                        FileUtils.generatePicFileName(),
                        ""
                    )
                    pathlist.add(p[0])
                    if (StringUtills.isNotEmpty(images[0])) {
                        chatType = 901
                        addUploadImage(p[0], images[0], "")
                    }
                }
            }

            // Private video result: only a single file ending in .mp4 is handled. A thumbnail is
            // made from it, remote names for the video and the thumbnail share one generated file
            // name, and the thumbnail upload starts with type 902. When no thumbnail can be made,
            // nothing is sent.
            11 -> {
                val images: List<String>? =
                    data.extras!!.get("images") as List<String>?
                strCoin = data.getStringExtra("coin")
                // images must be non-null here, or the forced unwrap throws.
                if (images!!.size == 1 && images[0].endsWith(".mp4")) {
                    mPath = images[0]
                    val videoThumbnail = VideoUtil.getVideoThumbnail(images[0])
                    val size =
                        FileSizeUtil.getFileOrFilesSize(mPath, 1).toString()
                    val fileName = FileUtils.generateFileName()
                    val p = Tools.getMyRemotePath(
                        mybean.uid,
                        Constants.VIDEO,
                        "$fileName.mp4",
                        "test"
                    )
                    if (videoThumbnail == null) {
                        return
                    }
                    newImagePath = Tools.getMyRemotePath(
                        mybean.uid, Constants.VIDEO,
                        "$fileName.jpeg", ""
                    )
                    LogUtil.d("shouhulife", "local:$p  path:$mPath")
                    if (StringUtills.isNotEmpty(mPath)) {
                        chatType = 902
                        addUploadVideoPictrue(
                            newImagePath,
                            videoThumbnail,
                            p
                        )
                    }
                }
            }

        }
    }

    /**
     * Uploads the image at filePath to OSS under localPath, which is the remote object name. On
     * success an empty mapData sends the path as a private image through getSendPrivateHttp when
     * the captured type is 901, or as a type 900 image otherwise. A non-empty mapData sends a type
     * 800 location message. Nothing happens when either path is empty.
     */
    fun addUploadImage(localPath: String?, filePath: String?, mapData: String?) {
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).setText("")
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).requestFocus()
        if (StringUtills.isNotEmpty(filePath) && StringUtills.isNotEmpty(localPath)) {
            val upData = OSSManager.getImageOSSdata(
                PictureUtil.getImageData(filePath),
                localPath
            )
            upData.progressCallback =
                OSSProgressCallback { request, currentSize, totalSize ->
                    Log.i(
                        "shouhulife",
                        "uploadFile: currentSize:$currentSize  totalSize:$totalSize"
                    )
                }
            val uploadChatType = chatType
            OSSManager.getInstance().ossService.asyncPutObject(upData,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        arg0: PutObjectRequest,
                        arg1: PutObjectResult
                    ) {
                        // The OSS callback is posted to the main looper because the code it runs
                        // touches views and the message list.
                        Handler(android.os.Looper.getMainLooper()).post {
                            if (TextUtils.isEmpty(mapData)) {
                                if (uploadChatType == 901) {
                                    localPath?.let { getSendPrivateHttp(it) }
                                } else {
                                    dealMessage(900, localPath, localPath)
                                }
                            } else {
                                dealMessage(800, mapData, localPath)
                            }
                        }
                    }

                    // On upload failure, a private image only reports the error; other images are
                    // stored with the sending status and the type captured at upload start, so
                    // they stay in the list.
                    override fun onFailure(
                        arg0: PutObjectRequest,
                        clientExcepion: ClientException,
                        serviceException: ServiceException
                    ) {
                        // 请求异常
                        Handler(android.os.Looper.getMainLooper()).post {
                            if (uploadChatType == 901) {
                                showResultToast("上传失败", 1)
                            } else {
                                dealsendMsg(
                                    Constants.MSG_SENDING,
                                    localPath!!,
                                    uploadChatType,
                                    filePath!!,
                                    0
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Uploads the video thumbnail under filePath. Once it succeeds, the message is recorded with
     * newVideoPath as both body and file path, using the type captured at upload start. A failure
     * only shows a toast, so no message is stored. A null path or bitmap returns without
     * uploading.
     */
    fun addUploadVideoPictrue(filePath: String?, bitmap: Bitmap?, newVideoPath: String?) {
        if (filePath == null || bitmap == null) {
            return
        }
        val upData = OSSManager.getImageOSSdata(
            BitmapUtil.Bitmap2Bytes(bitmap),
            filePath
        )
        val uploadChatType = chatType
        OSSManager.getInstance().ossService.asyncPutObject(upData,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    r.runOnUiThread {
                        dealMessage(uploadChatType, newVideoPath, newVideoPath)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException,
                    serviceException: ServiceException
                ) {
                    r.runOnUiThread {
                        showResultToast("上传失败", 1)
                    }
                }

            })
    }

    /**
     * Entry point for recording an outgoing message. An empty body stops here, with a toast only
     * for types 100 and 200. Otherwise the message is stored with the sending status and the input
     * field is cleared. filePath must not be null at this point.
     */
    fun dealMessage(chatType: Int, body: String?, filePath: String?) {
        if (StringUtills.isNULL(body)) {
            if (chatType == 100) {
                showResultToast("请输入消息", 2)
            } else if (chatType == 200) {
                showResultToast("图片表情没找到", 2)
            }
            return
        }
        dealsendMsg(Constants.MSG_SENDING, body!!, chatType, filePath!!, 0)
        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText).setText("")
    }

    /**
     * Builds a MyMessagebean for the partner, stores it in MessageDao, and adds a conversation
     * summary to RecordDao. Then it either marks the message failed when the network is down or
     * sends it. The messageID is the generated time, and the same value, read as milliseconds
     * through Date, gives msgtime.
     */
    fun dealsendMsg(
        sendSuceess: Int,
        body: String,
        chatType: Int,
        filePath: String,
        BVoiceLength: Int
    ) {
        // Conversations with the partner whose uid equals Constants.KEFU are recorded under
        // KEFU_TYPE; all others use MSG_TYPE.
        val msgType = if (bean.uid == Constants.KEFU) {
            Constants.KEFU_TYPE
        } else Constants.MSG_TYPE
        val time = Tools.getgenerateTime()
        var msgContent = body

        // Voice and picture-emoticon messages get placeholder text as their body. Location
        // messages take the locationData field of the JSON body, and the text is left unchanged
        // when parsing fails.
        if (chatType == 300) {
            msgContent = "[语音消息]"
        } else if (chatType == 200) {
            msgContent = "[图片]"
        } else if (chatType == 800) {
            try {
                val mapData = JSONObject.parseObject(body, MapData::class.java)
                msgContent = mapData.locationData
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val images = filePath.split(File.separator.toRegex()).toTypedArray()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } else if (chatType == 900) {
            msgContent = filePath
        }
        val mymsg = MyMessagebean()
        mymsg.nick = (mybean.nick)
        mymsg.head = (mybean.head)

        mymsg.issendSucess = sendSuceess
        // A private video needs the thumbnail path and local video path from the picker fields and
        // a numeric strCoin, which becomes the price.
        if (chatType == 902) {
            mymsg.videoImgPath = newImagePath
            mymsg.privateStatus = 0
            mymsg.videoLocalPath = mPath
            mymsg.redpacketCost = (strCoin?.toInt()!!)
        }
        // For a private image the incoming body is the server-side ID from getSendPrivateHttp, so
        // it must be numeric. After it is stored as redpacketId, the body is replaced by the image
        // path, and the sending status is set to 2.
        if (chatType == 901) {
            mymsg.privateStatus = 1
            mymsg.redpacketId = (msgContent.toInt())
            mymsg.issendSucess = (2)
            mymsg.privateStatus = 1
            mymsg.redpacketCost = (strCoin?.toInt()!!)
            msgContent = filePath
        }
        // Plain images are stored with the remote path as their body, sending status 2 and private
        // status 2.
        if (chatType == 900) {
            mymsg.issendSucess = (2)
            mymsg.privateStatus = 2
            msgContent = filePath
        }
        if (chatType == 400) {
            mymsg.videoImgPath = newImagePath
            mymsg.privateStatus = 0
            mymsg.redpacketId = 0
            mymsg.videoLocalPath = mPath
            msgContent = filePath
        }
        mymsg.uid = (mybean.uid)
        mymsg.form = (mybean.uid)
        mymsg.body = (msgContent)
        mymsg.chatType = (chatType)
        mymsg.messageID = (time)
        mymsg.voiceDuration = (BVoiceLength)
        mymsg.msgtime = (Tools.formatDate(Date(time)))
        mymsg.filePath = (filePath)
        mymsg.oid = (bean.oid)
        mymsg.isRead = (true)
        Log.i("shouhulife", "MessageDao:$chatType")
        MessageDao.getInstance().addMessage(mymsg)

        // For locations the list summary uses the address field, parsed from the message body as a
        // PointInfo.
        if (chatType == 800) {
            val pointInfo = JSONObject.parseObject(
                msgContent,
                PointInfo::class.java
            )
            msgContent = pointInfo.address
        }
        // The conversation summary shows a fixed label for image and video types and the message
        // text for every other type.
        var emptyText = ""
        if (chatType == 900) {
            emptyText = "图片"
        } else if (chatType == 400) {
            emptyText = "视频"
        } else if (chatType == 902) {
            emptyText = "私密视频"
        } else if (chatType == 901) {
            emptyText = "私密图片"
        } else {
            emptyText = msgContent
        }
        RecordDao.getInstance().addMessage(
            Recordbean(
                msgType,
                mybean.uid,
                bean.oid,
                mymsg.msgtime,
                emptyText,
                bean.nick,
                bean.head
            )
        )
        // Offline sends are marked failed at once and the list is reloaded, so they show as failed
        // without a network call.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            MessageDao.getInstance().updateMyMessageByMessageID(
                mymsg.messageID,
                mymsg.msgtime, Constants.MSG_FAILD
            )
            refreshMessage()
            return
        }
        // Private photos, private videos and type 400 are not pushed through sendMessage; only the
        // message manager's refresh is triggered for them.
        if (chatType == 902 || chatType == 901 || chatType == 400) {
            YDMessageManager.refreshMessage(activity)
        } else {
            sendMessage(mymsg)
        }
    }

    /**
     * Registers an uploaded private picture with the server, using the same url as picture and
     * cover and the picker's coin price. A successful reply carries an AddPictureModelBean whose
     * id becomes the body of the type 901 message. An error reply or a network error only shows a
     * toast, so no message is recorded.
     */
    fun getSendPrivateHttp(url: String) {
        OkHttpUtils.postJson(this)
            .url(URLConstants.URL_MESSAGE_ADDPICTURE)
            .addParams("uid", UserModel.getMyUid(activity))
            .addParams("oid", bean.uid)
            .addParams("url", url)
            .addParams("cover_url", url)
            .addParams("type", 1)
            .addParams("cost", strCoin)
            .addParams(
                "yzt",
                Tools.getCheckMsg(UserModel.getMyUid(activity).toString())
            )
            .build().execute(object : DialogCallback(activity) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showResultToast("网络异常", 1)
                    Log.e("shouhulife", e.toString())
                }

                override fun onResponse(httpResultBean: HttpResultBean) {
                    Log.i("shouhulife", httpResultBean.data)
                    if (httpResultBean.isError == 0) {
                        var data = JSONObject.parseObject(
                            httpResultBean.data,
                            AddPictureModelBean::class.java
                        )
                        dealMessage(901, data.id.toString() + "", url)
                    } else {
                        showResultToast(httpResultBean.errorMessage, 1)
                    }
                }
            })
    }

    /**
     * Pushes a stored message to URL_CHAT_PUSH as a JSON data field. The fields added depend on
     * the type: text content for 100, file path and duration for 300, the remote path for 900, and
     * coordinates and address from the JSON body for 800. The reply decides whether the message is
     * saved again with a success or a failed status.
     */
    private fun sendMessage(msgbean: MyMessagebean) {
        val json = JSONObject()
        json["uid"] = msgbean.uid
        json["nick"] = msgbean.nick
        json["head"] = msgbean.head
        json["chatType"] = msgbean.chatType
        json["messageID"] = msgbean.messageID
        json["near"] = 0
        when (msgbean.chatType) {
            100 -> {
                json["content"] = msgbean.body
            }
            300 -> {
                json["filePath"] = msgbean.filePath
                json["voiceDuration"] = msgbean.voiceDuration
                json["content"] = "[语音消息]"
            }
            900 -> {
                json["filePath"] = msgbean.body
            }
            800 -> {
                // Location bodies must be JSON with a location object holding latitude and
                // longitude, plus an address string; otherwise this parse or lookup throws.
                val locJson = JSONObject.parseObject(msgbean.body)
                json["latitude"] = locJson.getJSONObject("location").getDouble("latitude")
                json["longitude"] = locJson.getJSONObject("location").getDouble("longitude")
                json["content"] = locJson.getString("address")
                json["filePath"] = msgbean.filePath
            }
        }

        OkHttpUtils.postJson(this)
            .url(URLConstants.URL_CHAT_PUSH)
            .addParams("type", 1)
            .addParams("data", json.toJSONString())
            .addParams("to", msgbean.oid)
            .addParams("from", msgbean.uid)
            .addParams("channel", ChannelUtil.getChannel(activity))
            .addParams("source", ChannelUtil.getSource(activity))
            .build()
            .execute(object : DialogCallback(activity, false) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    msgbean.issendSucess = Constants.MSG_FAILD
                    MessageDao.getInstance().addMessage(msgbean)
                    YDMessageManager.refreshMessage(context)
                }

                override fun onResponse(httpResultBean: HttpResultBean) {
                    super.onResponse(httpResultBean)
                    if (httpResultBean.isError == 0) {
                        msgbean.issendSucess = Constants.MSG_SUCCESS
                        MessageDao.getInstance().addMessage(msgbean)
                        YDMessageManager.refreshMessage(context)
                    } else {
                        msgbean.issendSucess = Constants.MSG_FAILD
                        MessageDao.getInstance().addMessage(msgbean)
                        YDMessageManager.refreshMessage(context)
                        showResultToast(httpResultBean.errorMessage, 1)
                    }
                    Tools.hideSoftKeyboard(
                        activity,
                        requireView().findViewById<EmoticonsEditText>(R.id.msgEditText)
                    )
                }
            })
        // This refresh runs as soon as the request is queued, before its reply comes back.
        YDMessageManager.refreshMessage(activity)
    }


    /**
     * Reloads the conversation while keeping the number of shown pages, marks the partner's
     * messages read when any are shown, and scrolls to the bottom. An empty page returns before
     * the scroll.
     */
    private fun refreshMessage() {
        if (bean != null) {
            allList = MessageDao.getInstance().getMessageList(bean.uid, mybean.uid, true)
            val chatMsgList = getShowList()
            mAdapter.setData(chatMsgList)
            if (chatMsgList.size == 0) {
                return
            }
            MessageDao.getInstance().readAllmsg(bean.uid, mybean.uid)
            if (currntMsgId != chatMsgList[chatMsgList.size - 1].messageID) {
                for (i in 0 until mAdapter.count) {
                    if (currntMsgId != chatMsgList[i].messageID) {
                        continue
                    }
                    break
                }
            }
        }
        goBottom()
    }

    /**
     * Setting the flag to false and then to true means the setter sees a change even when it was
     * already on, so the list is laid out again anchored to its last row.
     */
    fun goBottom() {
        if (mListView.isStackFromBottom) {
            mListView.isStackFromBottom = false
        }
        mListView.isStackFromBottom = true
    }

    /**
     * Runs its block after 10 ms on the looper of the calling thread. Any exception from the
     * service lookup is printed, not thrown.
     */
    @SuppressLint("HandlerLeak")
    private fun showSoft() {
        Handler().postDelayed({
            try {
                //获取系统的inputManger对象
                val mInputMethodManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (activity != null && activity!!.currentFocus != null && mInputMethodManager != null) {
                    mInputMethodManager.isActive
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 10)
    }


}
