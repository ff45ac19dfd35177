/*
 * Binds each NewsList entry of a banner carousel to a page built from AdapterHomeBannerBinding.
 * onCreateHolder inflates the layout into a bare ViewHolder that keeps no binding, so onBindView
 * binds the same view again before showing the entry's title image and title.
 */
package com.talvalia.serve.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvalia.serve.databinding.AdapterHomeBannerBinding
import com.talvalia.serve.entity.NewsList

class BannerAdapter: com.youth.banner.adapter.BannerAdapter<NewsList, RecyclerView.ViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, v: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView behind the banner adds the view to the
        // parent itself.
        val binding = AdapterHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: NewsList, position: Int, size: Int) {
        val datas = listOf(
            "https://img95.699pic.com/photo/50075/4056.jpg_wh860.jpg",
            "https://th.bing.com/th/id/R.e9c271f03928ee87f8fd02ba76909dc5?rik=fCTXZCoGPCx4yg&riu=http%3a%2f%2fimg95.699pic.com%2fphoto%2f50093%2f5201.jpg_wh860.jpg&ehk=K2hgjaMyBXIrO7be9GaoiewmuvrzzyBXYDsg9z%2fXANk%3d&risl=&pid=ImgRaw&r=0",
            "https://th.bing.com/th/id/R.16b2dda613f11c69eee41cde5924ff02?rik=AjHJ6T47cyIpzg&riu=http%3a%2f%2fimg95.699pic.com%2fphoto%2f50084%2f6867.jpg_wh860.jpg&ehk=WOV%2bT8gB7FgPPKIsh%2f33dRhgdMgSBfsUfK2%2bK5AczKQ%3d&risl=&pid=ImgRaw&r=0",
        )
        val binding = AdapterHomeBannerBinding.bind(holder.itemView)
        // The URL is built as the serve.api.url system property (or its fixed default when unset),
        // then "/api/", then the relative titleimg path. For example, titleimg "a.jpg" gives
        // <base>/api/a.jpg.
        binding.icon.loadImage(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/" + data.titleimg, 0, 0)
        binding.content.setText(data.title)
    }
}
