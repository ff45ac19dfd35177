/*
 * Sets out how a gallery creates and binds its item views: subclasses must supply regular items
 * and their count, while the extra and single views default to null and binding them does nothing.
 */
package app.gallery

import android.view.View
import android.view.ViewGroup

abstract class BaseGalleryAdapter {

    /**创建普通item*/
    abstract fun createItemView(parent: ViewGroup): View

    abstract fun getItemCount(): Int

    /**绑定普通item*/
    abstract fun bindItemView(itemView: View, position: Int)

    /**创建extraItem*/
    open fun createExtraView(parent: ViewGroup): View?{
        return null
    }

    /**创建singleItem*/
    open fun createSingleView(parent: ViewGroup): View?{
        return null
    }

    /**绑定extraItem*/
    open fun bindExtraView(extraView: View, firstPosition: Int){

    }

    /**绑定singleItem*/
    open fun bindSingleView(singleView: View, position: Int){

    }

}
