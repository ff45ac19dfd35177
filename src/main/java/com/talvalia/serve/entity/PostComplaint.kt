/*
 * Mutable complaint submission with title, content, type and phone (all non-null, defaulting to
 * empty), optional address, picture list and audio, and an anonymity flag that defaults to "0".
 */
package com.talvalia.serve.entity

//{"content":"啊是大大大","title":"测试下","type":1，"address":”地址”，"phone":”电话”，，"pictureUrl":[ "01","02"],”audioUrl":"url"}
class PostComplaint
{
    var title : String=""
    var content : String=""
    var type : String=""
    var phone : String=""
    var address : String? = null
    var pictureUrl : List<String>? = null
    var audioUrl : String? = null
    var isAnonymous : String = "0"//是否匿名：0-否；1-是
}
