/*
 * Shows one article as a compact card. NewInstance stores the ArticleBean as JSON in the fragment
 * arguments, and init parses it back into mData and passes it to initData, which fills the author
 * header, the text or voice view and the cover image. Tapping the card opens ArticleDetailActivity
 * with the id from mData, so the click listener and init share that field.
 */
package com.ralnozo.fans.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.databinding.FragmentRouteActiveArticleBinding
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.ToastUtil

class RouteActiveArticleFragment : BaseFragment() {
    private lateinit var binding: FragmentRouteActiveArticleBinding
    private var mData: ArticleBean? = null
    override fun getResourceByBinding(
        inflater: LayoutInflater?, container: ViewGroup?
    ): View {
        // binding is lateinit, so it must be set here before init or the click listener touches
        // any view.
        binding = FragmentRouteActiveArticleBinding.inflate(inflater!!, container, false);
        return binding.root
    }

    override fun init(rootView: View?) {
        // The arguments must exist, as NewInstance sets them, and the key must match the one
        // NewInstance writes exactly.
        mData = GsonUtils.toObject(
            arguments!!.getString("articlle"),
            ArticleBean::class.java
        )

        // If parsing gives null, a toast is shown and the views are left unfilled.
        if (mData == null) {
            ToastUtil.showToast("活动|行程 帖子数据错误")
            return
        }
        binding.mlvMedalListView.visibility = View.GONE
        initData(mData)
    }

    override fun initListener() {
        binding.layout.setOnClickListener {
            val intent = Intent(ctx, ArticleDetailActivity::class.java)
            // If parsing failed, mData is null and the detail screen receives a null id extra.
            intent.putExtra("id", mData?.id)
            ctx.startActivity(intent)
        }
    }

    private fun initData(data: ArticleBean?) {
        if (data == null) return

        binding.uhvUserHeadViewDynamic.setHead(data.addUserInfo, false, "")
        binding.tvPublisher.text = (data.addUserInfo?.name ?: "")

        // For type "2" the title is shown without attachInfo; every other type shows the content
        // together with its attachInfo.
        if ("2" == data.type) {
            binding.tvInfoCotent.setArticleText(data.title, null)
        } else {
            binding.tvInfoCotent.setArticleText(data.content, data.attachInfo)
        }

        binding.tvTime.text = data.addTimeStr

        // The audio is handed over even when null; the block below decides what is visible.
        binding.vVocieView.setData(data.audio)

        // Exactly one of the text view and the voice view is visible: the voice view when audio is
        // present, otherwise the text.
        if (data.audio != null) {
            binding.tvInfoCotent.visibility = View.GONE
            binding.vVocieView.visibility = View.VISIBLE
        } else {
            binding.tvInfoCotent.visibility = View.VISIBLE
            binding.vVocieView.visibility = View.GONE
        }

        var photos = data.photoList;

        // Only the first photo becomes the cover. The count shows only for more than one photo, so
        // 3 photos show "3" and a single photo hides the count. The play icon appears only for
        // type "5".
        if (null != photos && photos.size > 0) {
            binding.layoutConver.visibility = View.VISIBLE;
            ImageLoader.loadImage(ctx, binding.sdvBigConver, photos[0])
            binding.tvPhotoCount.text = photos.size.toString()
            binding.tvPhotoCount.visibility =
                if (photos.size > 1) View.VISIBLE else View.GONE
            binding.ivPlay.visibility =
                if ("5" == data.type) View.VISIBLE else View.GONE
        } else {
            binding.ivPlay.visibility = View.GONE;
            binding.layoutConver.visibility = View.GONE;
        }


    }

    companion object {
        /**
         * Each call builds a new fragment carrying its own JSON copy of the article.
         */
        fun NewInstance(articlle: ArticleBean): RouteActiveArticleFragment {
            val musicFragment = RouteActiveArticleFragment()
            val bundle = Bundle()
            bundle.putString("articlle", GsonUtils.toJson(articlle))
            musicFragment.setArguments(bundle)
            return musicFragment
        }
    }
}
