/*
 * Describes ad playback: anchor points (position and time), per-ad arrays, and noise segments
 * given as inclusive start/end positions and times. normalAnchor rewrites each anchor in place so
 * that it is measured with the preceding noise removed. The noise arrays must be in ascending
 * order for the backward scan to work.
 */
package com.baidu.util.audiocore;

public class AdvertiseMentInfos{

	public String	mediaUrl;
	public int		mediaDuration;

	public int 		anchorNums;		//锚点数
	public int[] 	anchorPos;		//播放进度
	public int[] 	anchorTime;		//播放时间点
	
	public int noiseNums;
	public int []anchorNumsOfAd;				//每段的锚点个数
	public int []adId;							//广告的id
	public int []adDuration;					//广告时长
	public String []adurl;						//广告 URL

	public int adNums;							//广告个数
	
    public int[] noiseStartPos;
    public int[] noiseEndPos;

    public int[] noiseStartTime;
    public int[] noiseEndTime;
    
    
    // index of the last noise segment that ends at or before nPos, or -1
    private int findBypassIndexBefore(int nPos){
    	for(int i=noiseNums-1 ;i>= 0;i--){
    		int nProPos = noiseEndPos[i];
    		if(nPos >= nProPos) return i;
    		else if(nPos <= noiseStartPos[i] && nPos > noiseEndPos[i])
    			return -1;
    	}
    	return -1;
    }
    
    void normalAnchor(){
    	
    	for(int i=0;i<anchorNums;i++ ){
    		// Every noise segment up to this index is subtracted. For example, with segments
    		// 100–199 and 300–349, anchor 400 becomes 400-100-50 = 250. Calling this twice shifts
    		// the anchors twice.
    		int nIndex = findBypassIndexBefore(anchorPos[i]);
    		if(nIndex >= 0){
    			for(int j=0;j<= nIndex;j++){
    				anchorPos[i] = anchorPos[i] - (noiseEndPos[j] - noiseStartPos[j] + 1);
    				anchorTime[i] = anchorTime[i] - (noiseEndTime[j] - noiseStartTime[j]);
    			}
    		}	
    	}
    }
    
}
