/*
 * Feeds the home banner: each page inflates a posts-home layout and sets the post title as its
 * caption. The cover image comes from a fixed list of three URLs chosen by page position, not from
 * the post.
 */
package com.talvalia.serve.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.databinding.AdapterPostsHomeBinding
import com.talvalia.serve.entity.PostsEntity
import com.youth.banner.adapter.BannerAdapter

class PostsHomeBanner : BannerAdapter<PostsEntity, RecyclerView.ViewHolder>(null) {

    /**
     * The holder keeps no binding reference, so onBindView has to bind the item view again.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        AdapterPostsHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {}

    override fun onBindView(holder: RecyclerView.ViewHolder, data: PostsEntity, position: Int, size: Int) {
        val images = listOf(
            System.getProperty("serve.photo.url", "https://img95.699pic.com") + "/photo/50075/4056.jpg_wh860.jpg",
            System.getProperty("serve.photo.url", "https://img95.699pic.com") + "/photo/50047/9811.jpg_wh860.jpg",
            System.getProperty("serve.bing.url", "https://th.bing.com") + "/th/id/R.16b2dda613f11c69eee41cde5924ff02?rik=AjHJ6T47cyIpzg&riu=http%3a%2f%2fimg95.699pic.com%2fphoto%2f50084%2f6867.jpg_wh860.jpg&ehk=WOV%2bT8gB7FgPPKIsh%2f33dRhgdMgSBfsUfK2%2bK5AczKQ%3d&risl=&pid=ImgRaw&r=0"
        )
        val binding = AdapterPostsHomeBinding.bind(holder.itemView)
        // position % 3 cycles through the covers, so position 4 gives 4 % 3 = 1, the second URL.
        binding.icon.loadImage(images[position % images.size], 0, 0)
        binding.content.text = data.title
    }
}
