/*
 * Holds a share code, a canbind flag and four int counters, two of them with a _d suffix. The
 * counters start at 0 and share_code starts null, and the class only stores these values without
 * combining them.
 */
package com.pribero.shouhulife.entity;

public class InvateTotalBean extends Basebean {
		private String share_code;
		private int canbind;
		private int countid = 0;
		private int countid_d = 0;
		private int share_coin = 0;
		private int share_coin_d = 0;
		
		
		public String getShare_code() {
			return share_code;
		}

		public void setShare_code(String share_code) {
			this.share_code = share_code;
		}

		public int getCanbind() {
			return canbind;
		}



		public void setCanbind(int canbind) {
			this.canbind = canbind;
		}



		public int getCountid() {
			return countid;
		}

		public void setCountid(int countid) {
			this.countid = countid;
		}

		public int getCountid_d() {
			return countid_d;
		}

		public void setCountid_d(int countid_d) {
			this.countid_d = countid_d;
		}

		public int getShare_coin() {
			return share_coin;
		}

		public void setShare_coin(int share_coin) {
			this.share_coin = share_coin;
		}

		public int getShare_coin_d() {
			return share_coin_d;
		}

		public void setShare_coin_d(int share_coin_d) {
			this.share_coin_d = share_coin_d;
		}


	
		


}
