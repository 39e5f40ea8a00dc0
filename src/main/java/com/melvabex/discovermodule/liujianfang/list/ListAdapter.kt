/*
 * Binds each room of the adapter's list to a grid cell made from discover_item_liujianfang_list.
 * onBindViewHolder fills the cover, title and host name of a reused ItemHolder and attaches a
 * pre-draw listener and a click listener that reach the holder and room through Ref wrappers.
 */
package com.melvabex.discovermodule.liujianfang.list

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvabex.discovermodule.R
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult
import kotlin.jvm.internal.Ref

/**
 * Two-column grid of live rooms: cover (3:4 of its width, set before the first draw), title and
 * host name; a tap opens the room.
 */
class ListAdapter : BaseRecycleAdapter<LiujianfangListResult.RoomListBean, ListAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.discover_item_liujianfang_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val room = getItem(position)
        // The holder and room are wrapped in Ref objects, and the listeners created below read
        // them through these wrappers.
        val holderRef = Ref.ObjectRef<Any?>()
        holderRef.element = holder
        val itemRef = Ref.ObjectRef<Any?>()
        itemRef.element = room
        // A new pre-draw listener is added on every bind, before the image URI is set.
        holder.imageView().viewTreeObserver.addOnPreDrawListener(AspectRatioPreDrawListener(holderRef))
        holder.imageView().setImageURI(room.pic)
        holder.title.text = room.title
        holder.name.text = room.username
        holder.itemView.setOnClickListener(ItemClickListener(holder, itemRef))
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes inflation fail with an exception if the layout lacks one of these ids.
         */
        private val cover: MyLoadImageView = view.findViewById<MyLoadImageView>(R.id.iv_cover)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_username)!!

        fun imageView(): MyLoadImageView = cover
    }
}
