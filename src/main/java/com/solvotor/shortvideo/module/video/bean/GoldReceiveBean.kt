/*
 * Plain data from the backend; both values default to 0.
 */
package com.solvotor.shortvideo.module.video.bean

/** The answer to a reward receive: the gold received and the gold held now. */
class GoldReceiveBean {
    var receiveGoldIngot: Int = 0
    var goldIngot: Int = 0
}
